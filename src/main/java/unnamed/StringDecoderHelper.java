package unnamed;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing; the settings are only checked for null. */
public final class StringDecoderHelper {
    private StringDecoderHelper() {
    }

    public static String decodeString(String text, int split, int length, String head, Object settings) {
        settings.getClass();
        return text;
    }
}
