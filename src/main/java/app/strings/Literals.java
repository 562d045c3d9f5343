package app.strings;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class Literals {
    private Literals() {
    }

    public static String resolve(String text) {
        return text;
    }
}
