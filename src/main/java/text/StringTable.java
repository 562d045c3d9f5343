package text;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringTable {
    private StringTable() {
    }

    public static String get(String text) {
        return text;
    }
}
