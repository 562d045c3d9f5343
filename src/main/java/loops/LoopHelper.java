package loops;

import java.util.List;
import java.util.Map;

/**
 * Loop steps: the add forms add the builder's text to the list, the put form stores the key with the
 * index as its value; each returns the next index (start + step).
 */
public final class LoopHelper {
    private LoopHelper() {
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

    public static int addAndStep(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        return addAndAdvance(builder, index, list, start, step);
    }

    public static int addNext(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        return addAndAdvance(builder, index, list, start, step);
    }

    public static int collectAndAdvance(StringBuilder builder, int index, List<? super String> list, int start, int step) {
        return addAndAdvance(builder, index, list, start, step);
    }

    public static int putAndAdvance(int index, Map<? super String, ? super Integer> map, String key, int start, int step) {
        map.put(key, index);
        return start + step;
    }
}
