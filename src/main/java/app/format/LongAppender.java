package app.format;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LongAppender {
    private LongAppender() {
    }

    public static StringBuilder appendLong(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }
}
