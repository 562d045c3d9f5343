package app.lookup;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringLookup {
    private StringLookup() {
    }

    public static String resolve(String text) {
        return text;
    }
}
