package app.game3;

/**
 * Two-value counterpart, with forward and inverse interpolation at a given time.
 */
public interface FloatCombiner<V extends LazyValue> {

    V interpolate(long time, V first, V second);

    V interpolateInverse(long time, V first, V second);

    float speed();
}
