package strings;

/** Hidden-string helper: decodes nothing; each text is handed on as it is given. */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder appendPart(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSplit(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSwapped(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static String decode(String text) {
        return text;
    }

    /** The text without its first head and last tail characters. */
    public static String dropEnds(String text, int head, int tail) {
        return text.substring(head, text.length() - tail);
    }
}
