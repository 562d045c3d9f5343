package builders;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringAppends {
    private StringAppends() {
    }

    public static StringBuilder appendWithLabel(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
