package app.strings;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class EncryptStrings {
    private EncryptStrings() {
    }

    public static String text(String text) {
        return text;
    }
}
