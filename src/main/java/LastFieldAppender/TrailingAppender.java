package LastFieldAppender;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TrailingAppender {
    private TrailingAppender() {
    }

    public static StringBuilder appendLast(Object value, StringBuilder builder, Object value2, String text) {
        builder.append(value).append(value2).append(text);
        return builder;
    }
}
