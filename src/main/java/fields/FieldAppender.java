package fields;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class FieldAppender {
    private FieldAppender() {
    }

    public static StringBuilder appendLast(Object value, StringBuilder builder, Object value2, String text) {
        builder.append(value).append(value2).append(text);
        return builder;
    }
}
