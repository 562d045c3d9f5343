package text;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String base64(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }

    public static String decodeText(String text) {
        return text;
    }

    public static String gO(String text) {
        return text;
    }
}
