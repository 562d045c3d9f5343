/*
 * Declares time-driven operations over two vectors of one AnimationVector subtype, and a speed.
 */
package app.game3;

import androidx.compose.animation.core.AnimationVector;

public interface FloatCombiner<V extends AnimationVector> {

    V interpolate(long time, V first, V second);

    V interpolateInverse(long time, V first, V second);

    float speed();
}
