package format;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringFieldAppender {
    private StringFieldAppender() {
    }

    public static StringBuilder appendField(Object value, StringBuilder builder, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static StringBuilder appendResolved(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
