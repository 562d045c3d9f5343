package lists;

import java.util.List;

/**
 * Loop steps for the lists built in loops: each adds the builder's text to the list and returns the
 * next index (start + step); the "append" forms first append the index to the builder.
 */
public final class ListBuilderHelper {
    private ListBuilderHelper() {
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
