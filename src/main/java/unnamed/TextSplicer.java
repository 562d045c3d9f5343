package unnamed;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing; the settings are only checked for null. */
public final class TextSplicer {
    private TextSplicer() {
    }

    public static String splice(String text, int split, int length, String head, Object settings) {
        settings.getClass();
        return text;
    }
}
