package util.map;

/**
 * Capacity rules of LongKeyMap's open-addressing table. A capacity is always 2^n - 1 so it also
 * serves as the probe mask, and at most 7/8 of it may be filled.
 */
public final class MapCapacity {
    /** The capacity a map grows to first. */
    public static final int DEFAULT_CAPACITY = 6;

    /**
     * The control words of a map with no slots: the sentinel in byte 0, every other byte empty
     * (128), and a second word so that an 8-byte group read stays inside the array.
     */
    public static final long[] EMPTY_CONTROL = {0x80808080808080FFL, -1L};

    private MapCapacity() {
    }

    /** The smallest 2^n - 1 not below the given capacity, e.g. 10 gives 15; 0 stays 0. */
    public static int normalizeCapacity(int capacity) {
        return capacity > 0 ? -1 >>> Integer.numberOfLeadingZeros(capacity) : 0;
    }

    /** How many entries a table of the given capacity may hold: 7/8 of it (6 of 7). */
    public static int loadedCapacity(int capacity) {
        if (capacity == 7) {
            return 6;
        }
        return capacity - capacity / 8;
    }

    /** The table capacity needed so that the given number of entries stays under the load limit. */
    public static int unloadedCapacity(int capacity) {
        if (capacity == 7) {
            return 8;
        }
        return capacity + (capacity - 1) / 7;
    }

    /** The capacity after growing: the first growth of an empty map gives the default. */
    public static int nextCapacity(int capacity) {
        if (capacity == 0) {
            return DEFAULT_CAPACITY;
        }
        return capacity * 2 + 1;
    }
}
