package app.prefs3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import app.kv.KvStore;

/**
 * A property delegate that recomputes its value on every read by running initializer on
 * KvStore.INSTANCE. Nothing is cached between reads.
 */
public final class ComputedDelegate<T> {
    public final Function1<KvStore, T> initializer;
    public final Function2<KvStore, T, Unit> onChange;

    public ComputedDelegate(Function1<? super KvStore, ? extends T> initializer, Function2<? super KvStore, ? super T, Unit> onChange) {
        this.initializer = (Function1<KvStore, T>) initializer;
        this.onChange = (Function2<KvStore, T, Unit>) onChange;
    }

    /**
     * Calls initializer afresh on each access. thisRef and property are ignored.
     */
    public final T getValue(Object thisRef, KProperty<?> property) {
        return this.initializer.invoke(KvStore.INSTANCE);
    }
}
