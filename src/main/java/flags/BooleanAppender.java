package flags;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BooleanAppender {
    private BooleanAppender() {
    }

    public static StringBuilder appendBoolean(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
