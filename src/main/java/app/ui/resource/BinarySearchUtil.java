/*
 * Shared empty arrays plus two binary searches over a sorted prefix of an int or long array.
 */
package app.ui.resource;

public final class BinarySearchUtil {

    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];

    /**
     * Searches only the first size entries, which must be ascending; a hit returns its index, a
     * miss returns ~insertionPoint. For {1, 3, 5} and key 4, lo ends at 2, giving -3; size 0 gives
     * -1.
     */
    public static final int binarySearchLong(long[] array, long key, int size) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < key) {
                lo = mid + 1;
            } else if (midVal <= key) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return ~lo;
    }

    /**
     * The same search for ints, with the arguments in a different order.
     */
    public static final int binarySearchInt(int size, int key, int[] array) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < key) {
                lo = mid + 1;
            } else if (midVal <= key) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return ~lo;
    }
}
