package app.format;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class QuotedAppender {
    private QuotedAppender() {
    }

    public static StringBuilder appendQuoted(StringBuilder builder, Object value, Object value2, String text) {
        builder.append(value).append(value2).append(text);
        return builder;
    }
}
