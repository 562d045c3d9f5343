package decoding;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class ConstDecoder {
    private ConstDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
