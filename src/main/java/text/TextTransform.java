package text;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class TextTransform {
    private TextTransform() {
    }

    public static String apply(String text) {
        return text;
    }
}
