package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextAppender {
    private TextAppender() {
    }

    public static StringBuilder append(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendText(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
