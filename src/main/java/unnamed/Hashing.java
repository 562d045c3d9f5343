package unnamed;

/**
 * One step of a 31-multiplier hash chain: adds the text's hash to the running value and
 * multiplies by the factor.
 */
public final class Hashing {
    private Hashing() {
    }

    public static int mix(String text, int hash, int factor) {
        return (text.hashCode() + hash) * factor;
    }
}
