package unnamed;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringBuilderExt {
    private StringBuilderExt() {
    }

    public static StringBuilder appendLongField(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
