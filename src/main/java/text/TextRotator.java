package text;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class TextRotator {
    private TextRotator() {
    }

    public static String rotateString(String text) {
        return text;
    }
}
