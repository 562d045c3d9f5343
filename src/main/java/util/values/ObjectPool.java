package util.values;

/**
 * Fixed-capacity pool; size counts filled slots in elements and starts at zero.
 */
public final class ObjectPool<T> {
    public final Object[] elements;
    public int size;

    public ObjectPool(int maxPoolSize) {
        // Zero or negative capacity is rejected before the array is created.
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("e max pool size must be > 0Th".substring(27, 29).concat("e max pool size must be > 0Th".substring(0, 27)));
        }
        elements = new Object[maxPoolSize];
    }
}
