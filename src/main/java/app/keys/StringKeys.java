package app.keys;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringKeys {
    private StringKeys() {
    }

    public static String resolve(String text) {
        return text;
    }
}
