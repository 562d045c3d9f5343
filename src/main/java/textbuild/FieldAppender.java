package textbuild;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class FieldAppender {
    private FieldAppender() {
    }

    public static StringBuilder appendField(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
