package live.room.model;

/**
 * Pair of strings; the second one defaults to "".
 */
public final class StringPair {
    public final String first;
    public final String second;

    /**
     * Passes "" rather than null, so second is non-null whenever this constructor is used.
     */
    public StringPair(String first) {
        this(first, "");
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
