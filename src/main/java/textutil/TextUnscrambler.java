package textutil;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class TextUnscrambler {
    private TextUnscrambler() {
    }

    public static String unscramble(String text) {
        return text;
    }
}
