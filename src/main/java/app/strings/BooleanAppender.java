package app.strings;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BooleanAppender {
    private BooleanAppender() {
    }

    public static StringBuilder appendBoolean(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }
}
