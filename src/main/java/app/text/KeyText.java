package app.text;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class KeyText {
    private KeyText() {
    }

    public static String restore(String text) {
        return text;
    }
}
