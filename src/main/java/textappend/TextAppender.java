package textappend;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextAppender {
    private TextAppender() {
    }

    public static String appendBoolean(Object value1, Object value2, String text3) {
        return new StringBuilder().append(value1).append(value2).append(text3).toString();
    }

    public static StringBuilder appendRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
