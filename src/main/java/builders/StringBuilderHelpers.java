package builders;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    public static StringBuilder appendWithSuffix(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
