package strings;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringPool {
    private StringPool() {
    }

    public static String get(String text) {
        return text;
    }
}
