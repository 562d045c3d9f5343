package formatting;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LongAppender {
    private LongAppender() {
    }

    public static StringBuilder appendLong(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
