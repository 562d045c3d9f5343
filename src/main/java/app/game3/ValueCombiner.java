package app.game3;

import androidx.compose.animation.core.AnimationVector;

/**
 * Combining operations over three values of one AnimationVector subtype; only distance returns a plain
 * long.
 */
public interface ValueCombiner<V extends AnimationVector> {

    V blendBackward(long time, V first, V second, V third);

    V combineFirst(long time, V first, V second, V third);

    V combinePair(V first, V second, V third);

    long distance(V first, V second, V third);

    boolean isLinear();
}
