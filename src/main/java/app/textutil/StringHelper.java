package app.textutil;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String transform(String text) {
        return text;
    }
}
