package app.text;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class TextKeys {
    private TextKeys() {
    }

    public static String restore(String text) {
        return text;
    }
}
