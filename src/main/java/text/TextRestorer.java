package text;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class TextRestorer {
    private TextRestorer() {
    }

    public static String restore(String text) {
        return text;
    }
}
