package app.game3;

import functions.UnaryFunction;

public final class FunctionPair<T, V extends LazyValue> implements Logger<T, V> {
    public final UnaryFunction<V, T> backward;
    public final UnaryFunction<T, V> forward;

    /**
     * The unchecked casts only narrow the wildcard types. Generics are erased at runtime, so a
     * mismatching function fails only where its result is used.
     */
    public FunctionPair(UnaryFunction<? super T, ? extends V> forward, UnaryFunction<? super V, ? extends T> backward) {
        this.forward = (UnaryFunction<T, V>) (UnaryFunction) forward;
        this.backward = (UnaryFunction<V, T>) (UnaryFunction) backward;
    }

    /**
     * Returns the function passed in, not a copy.
     */
    @Override // app.game3.Logger
    public final UnaryFunction<V, T> inverse() {
        return this.backward;
    }

    @Override // app.game3.Logger
    public final UnaryFunction<T, V> apply() {
        return this.forward;
    }
}
