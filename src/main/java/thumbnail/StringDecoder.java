package thumbnail;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String decodeText(String text) {
        return text;
    }
}
