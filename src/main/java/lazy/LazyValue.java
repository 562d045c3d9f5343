/*
 * Thread-safe lazy holder built on double-checked locking. A volatile read returns a value that is
 * already set without taking the lock. Otherwise the first caller to get the lock runs the
 * initializer once and publishes the result for later callers. The UNINITIALIZED sentinel marks
 * the empty state, so null is a valid cached value.
 */
package lazy;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class LazyValue<T> implements Lazy<T>, Serializable {
    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this._value = UninitializedValue.UNINITIALIZED;
        // Locks on itself, so outside code that synchronizes on this instance shares the same
        // monitor.
        this.lock = this;
    }

    public boolean isInitialized() {
        return _value != UninitializedValue.UNINITIALIZED;
    }

    @Override
    public T getValue() {
        Object value = _value;
        if (value != UninitializedValue.UNINITIALIZED) {
            @SuppressWarnings("unchecked") T result = (T) value;
            return result;
        }

        synchronized (lock) {
            Object current = _value;
            if (current != UninitializedValue.UNINITIALIZED) {
                @SuppressWarnings("unchecked") T result = (T) current;
                return result;
            }

            T newValue = initializer.invoke();
            _value = newValue;
            // Dropping the initializer releases whatever it captured. If invoke throws, both the
            // sentinel and the initializer stay in place, so the next call retries.
            initializer = null;
            return newValue;

        }
    }

    @Override
    public String toString() {
        // Checks first so that toString never triggers initialization.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    // We will not drag `Function0` to deserialize `LazyValue`.
    private Object writeReplace() {
        // Serializing forces initialization and writes a SerializedLazy that holds only the value.
        return new SerializedLazy<>(getValue());
    }

    private final Object lock;
    /**
     * volatile is what lets the unlocked fast path see a fully published value.
     */
    private volatile Object _value;
    private Function0<? extends T> initializer;
}
