package app.strings;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class ConstructorParser {
    private ConstructorParser() {
    }

    public static String decode(String text) {
        return text;
    }
}
