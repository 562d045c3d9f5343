package app.strings;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringTransform {
    private StringTransform() {
    }

    public static String apply(String text) {
        return text;
    }
}
