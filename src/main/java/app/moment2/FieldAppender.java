package app.moment2;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class FieldAppender {
    private FieldAppender() {
    }

    public static StringBuilder appendTo(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }
}
