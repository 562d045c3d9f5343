package lazy;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lazy value whose initializer may run on several threads at once; the first published value wins.
 */
public final class PublicationLazy<T> implements Lazy<T>, Serializable {

    public static final Companion Companion = new Companion();

    private static final AtomicReferenceFieldUpdater<PublicationLazy, Object> valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(PublicationLazy.class, Object.class, "_value");

    private volatile Object _value;
    private volatile Function0<? extends T> initializer;

    private final Object finalValue = _value = UninitializedValue.UNINITIALIZED;

    public PublicationLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public T getValue() {
        // Fast path: the value is already initialized.
        Object value = _value;
        if (value != UninitializedValue.UNINITIALIZED) {
            return (T) value;
        }

        var _initializer = initializer;
        // The initializer is cleared once a value has been published.
        if (_initializer != null) {
            var newValue = _initializer.invoke();
            do {
                if (valueUpdater.compareAndSet(this, UninitializedValue.UNINITIALIZED, newValue)) {
                    initializer = null;
                    return newValue;
                }
            } while (valueUpdater.get(this) == UninitializedValue.UNINITIALIZED);
        }
        return (T) _value;
    }

    // We will not drag `Function0` to deserialize `PublicationLazy`.
    private Object writeReplace() {
        return new SerializedLazy<>(getValue());
    }

    @Override
    public String toString() {
        return _value != UninitializedValue.UNINITIALIZED ? String.valueOf(getValue())
                : "Lazy value not initialized yet.";
    }

    public static final class Companion {
    }
}
