package text;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
