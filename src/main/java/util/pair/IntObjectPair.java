package util.pair;

/**
 * Pair of final fields holding an int code and an arbitrary payload object.
 */
public final class IntObjectPair {
    public final int code;
    public final Object payload;

    public IntObjectPair(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }
}
