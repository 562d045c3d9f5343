/*
 * A Lazy that is already resolved and holds a fixed value; the other Lazy classes write it in
 * their own place when serialized.
 */
package lazy;

import java.io.Serializable;

public final class SerializedLazy<T> implements Lazy<T>, Serializable {
    public SerializedLazy(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    private final T value;
}
