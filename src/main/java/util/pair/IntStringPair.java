package util.pair;

/**
 * Pair of final fields holding an int code and a string.
 */
public final class IntStringPair {
    public final int code;
    public final String text;

    public IntStringPair(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
