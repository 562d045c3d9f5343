package app.builders;

import java.util.List;

/**
 * Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. The loop
 * steps add the builder's text to the list and return the next index (start + step); the "append"
 * forms first append the index to the builder.
 */
public final class ListBuilderHelper {
    private ListBuilderHelper() {
    }

    public static String appendMap(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static int addAndAdvance(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        list.add(builder.toString());
        return start + step;
    }

    public static int addAndIncrement(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        return addAndAdvance(builder, index, list, start, step);
    }

    public static int addAndNext(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        return addAndAdvance(builder, index, list, start, step);
    }

    public static int addNext(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        return addAndAdvance(builder, index, list, start, step);
    }

    public static int addAndStep(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        return addAndAdvance(builder, index, list, start, step);
    }

    public static int collectAndAdvance(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        return addAndAdvance(builder, index, list, start, step);
    }

    public static int addEntry(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        return addAndAdvance(builder, index, list, start, step);
    }

    public static int addIndexed(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        return addAndAdvance(builder, index, list, start, step);
    }

    public static int addBuilt(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        return addAndAdvance(builder, index, list, start, step);
    }

    public static int step(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        return addAndAdvance(builder, index, list, start, step);
    }

    public static int appendAndAdvance(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        builder.append(index);
        return addAndAdvance(builder, index, list, start, step);
    }

    public static int appendAndAdd(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        return appendAndAdvance(builder, index, list, start, step);
    }

    public static int appendIndexAndAdd(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        return appendAndAdvance(builder, index, list, start, step);
    }

    public static int appendAndStep(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        return appendAndAdvance(builder, index, list, start, step);
    }
}
