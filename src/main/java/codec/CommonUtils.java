package codec;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static String decodeText(String text) {
        return text;
    }
}
