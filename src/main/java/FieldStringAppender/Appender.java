package FieldStringAppender;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class Appender {
    private Appender() {
    }

    public static StringBuilder appendSanitized(Object value, StringBuilder builder, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }
}
