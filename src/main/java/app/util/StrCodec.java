package app.util;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StrCodec {
    private StrCodec() {
    }

    public static String decode(String text) {
        return text;
    }
}
