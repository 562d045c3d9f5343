package fields;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextFieldAppender {
    private TextFieldAppender() {
    }

    public static StringBuilder appendString(Object value, StringBuilder builder, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }
}
