package app.game3;

/**
 * Combining operations over three values of one LazyValue subtype; only distance returns a plain
 * long.
 */
public interface ValueCombiner<V extends LazyValue> {

    V blendBackward(long time, V first, V second, V third);

    V combineFirst(long time, V first, V second, V third);

    V combinePair(V first, V second, V third);

    long distance(V first, V second, V third);

    boolean isLinear();
}
