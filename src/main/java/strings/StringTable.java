package strings;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringTable {
    private StringTable() {
    }

    public static String lookup(String text) {
        return text;
    }

    public static String resolve(String text) {
        return text;
    }
}
