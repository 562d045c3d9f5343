package app.codec;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String encode(String text) {
        return text;
    }
}
