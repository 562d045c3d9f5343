package app.text;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class Strings {
    private Strings() {
    }

    public static String resolve(String text) {
        return text;
    }

    public static String restore(String text) {
        return text;
    }
}
