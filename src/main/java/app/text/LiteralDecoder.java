package app.text;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class LiteralDecoder {
    private LiteralDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
