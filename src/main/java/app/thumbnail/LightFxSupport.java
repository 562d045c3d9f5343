package app.thumbnail;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class LightFxSupport {
    private LightFxSupport() {
    }

    public static String decodeText(String text) {
        return text;
    }
}
