package app.hashing;

import java.util.List;

/**
 * One step of a message's hash chain over a list field: adds the list's hash to the running value
 * and multiplies by the factor.
 */
public final class ListHasher {
    private ListHasher() {
    }

    public static int combine(List<?> list, int hash, int factor) {
        return (list.hashCode() + hash) * factor;
    }
}
