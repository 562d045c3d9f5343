package app.strings;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class TextResolver {
    private TextResolver() {
    }

    public static String resolve(String text) {
        return text;
    }
}
