package util.map;

/**
 * The storage of LongKeyMap: one control byte per slot packed eight to a long (see LongKeyMap),
 * the keys and values by slot, the slot mask and the number of entries.
 */
public abstract class LongKeyMapBase<V> {
    public long[] control = MapCapacity.EMPTY_CONTROL;
    public long[] keys = new long[0];
    public Object[] values = new Object[0];
    public int capacity;
    public int size;

    public final int getSize() {
        return size;
    }

    public final boolean isEmpty() {
        return size == 0;
    }
}
