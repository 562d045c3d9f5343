package textformat;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringLabelAppender {
    private StringLabelAppender() {
    }

    public static StringBuilder appendResolved(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
