package strings;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringLookup {
    private StringLookup() {
    }

    public static String get(String text) {
        return text;
    }

    public static String lookup(String text) {
        return text;
    }
}
