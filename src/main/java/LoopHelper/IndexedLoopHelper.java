package LoopHelper;

import java.util.Map;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class IndexedLoopHelper {
    private IndexedLoopHelper() {
    }

    public static String buildMessage(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder.toString();
    }

    public static boolean equalsRotated(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }

    public static boolean matchesCode(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }

    // Loop steps: each stores the key with the index as its value and returns the next index.
    public static int putAndAdvance(int index, Map<? super String, ? super Integer> map, String key, int start, int step) {
        map.put(key, index);
        return start + step;
    }

    public static int putAndIncrement(int index, Map<? super String, ? super Integer> map, String key, int start, int step) {
        return putAndAdvance(index, map, key, start, step);
    }

    public static int putAndStep(int index, Map<? super String, ? super Integer> map, String key, int start, int step) {
        return putAndAdvance(index, map, key, start, step);
    }

    public static int putNext(int index, Map<? super String, ? super Integer> map, String key, int start, int step) {
        return putAndAdvance(index, map, key, start, step);
    }

    public static int putAndNext(int index, Map<? super String, ? super Integer> map, String key, int start, int step) {
        return putAndAdvance(index, map, key, start, step);
    }
}
