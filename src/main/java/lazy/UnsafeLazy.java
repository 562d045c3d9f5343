/*
 * Lazy holder with no synchronization. The first getValue runs the initializer, caches the result
 * and drops the initializer. Nothing guards concurrent first calls, so each of them may run the
 * initializer.
 */
package lazy;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class UnsafeLazy<T> implements Lazy<T>, Serializable {
    public UnsafeLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this._value = UninitializedValue.UNINITIALIZED;
    }

    @Override
    public T getValue() {
        if (_value == UninitializedValue.UNINITIALIZED) {
            _value = initializer.invoke();
            // If invoke throws, nothing is cached and the next call runs the initializer again.
            initializer = null;
        }
        return (T) _value;
    }

    @Override
    public String toString() {
        return _value != UninitializedValue.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    // We will not drag `Function0` to deserialize `UnsafeLazy`.
    private Object writeReplace() {
        // Serializing forces initialization and stores only the value.
        return new SerializedLazy<>(getValue());
    }

    private Object _value;
    private Function0<? extends T> initializer;
}
