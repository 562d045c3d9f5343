package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextOutlines {
    private TextOutlines() {
    }

    public static StringBuilder appendTwo(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
