package app.net9;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
