package StringDecoder;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class Decoder {
    private Decoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
