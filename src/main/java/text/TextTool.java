package text;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class TextTool {
    private TextTool() {
    }

    public static String transform(String text) {
        return text;
    }
}
