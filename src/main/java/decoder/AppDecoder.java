package decoder;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class AppDecoder {
    private AppDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
