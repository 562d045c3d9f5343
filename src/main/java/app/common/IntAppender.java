package app.common;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class IntAppender {
    private IntAppender() {
    }

    public static StringBuilder appendInt(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
