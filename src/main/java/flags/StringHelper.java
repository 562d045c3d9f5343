package flags;

/** Hidden-string helper: decodes nothing; each text is handed on as it is given. */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder append(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static String decode(String text) {
        return text;
    }

    public static String resolve(String text) {
        return text;
    }

    public static String unscramble(String text) {
        return text;
    }
}
