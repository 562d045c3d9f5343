/*
 * Adapts a pair of Kotlin functions to Compose's TwoWayConverter: forward serves as
 * convertToVector and backward as convertFromVector, both returned exactly as stored.
 */
package app.game3;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

import kotlin.jvm.functions.Function1;

public final class FunctionPair<T, V extends AnimationVector> implements TwoWayConverter<T, V> {
    public final Function1<V, T> backward;
    public final Function1<T, V> forward;

    public FunctionPair(Function1<? super T, ? extends V> forward, Function1<? super V, ? extends T> backward) {
        // The raw double cast only widens the wildcard types to the fields' exact types; it is
        // unchecked, so mismatched functions fail only when they are called.
        this.forward = (Function1<T, V>) (Function1) forward;
        this.backward = (Function1<V, T>) (Function1) backward;
    }

    @Override // TwoWayConverter.convertFromVector
    public final Function1<V, T> getConvertFromVector() {
        return this.backward;
    }

    @Override // TwoWayConverter.convertToVector
    public final Function1<T, V> getConvertToVector() {
        return this.forward;
    }
}
