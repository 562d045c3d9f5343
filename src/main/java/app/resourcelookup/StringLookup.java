package app.resourcelookup;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringLookup {
    private StringLookup() {
    }

    public static String lookup(String text) {
        return text;
    }
}
