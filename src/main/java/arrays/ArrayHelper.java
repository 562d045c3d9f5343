package arrays;

import java.util.Arrays;

/**
 * Array helpers for callers that fill a whole primitive array at once.
 */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    /** Sets every element of the array to the value. */
    public static void fill(long[] array, long value) {
        Arrays.fill(array, 0, array.length, value);
    }
}
