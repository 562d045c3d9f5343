package maps;

import java.util.Map;

/** Loop steps: each stores the key with the index as its value and returns the next index (start + step). */
public final class MapLoopHelper {
    private MapLoopHelper() {
    }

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
