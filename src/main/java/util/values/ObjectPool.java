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

    /** The most recently released object, or null when the pool is empty. */
    @SuppressWarnings("unchecked")
    public T acquire() {
        if (size <= 0) {
            return null;
        }
        int last = size - 1;
        T instance = (T) elements[last];
        elements[last] = null;
        size--;
        return instance;
    }

    /** Keeps instance for reuse; false when the pool is full. */
    public boolean release(T instance) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size < elements.length) {
            elements[size] = instance;
            size++;
            return true;
        }
        return false;
    }
}
