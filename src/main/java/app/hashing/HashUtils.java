package app.hashing;

/**
 * One step of a value's hash chain over a float field: adds the float's hash to the running value
 * and multiplies by the factor.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixFloat(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }
}
