package format;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BooleanAppends {
    private BooleanAppends() {
    }

    public static StringBuilder appendBooleanWithLabel(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
