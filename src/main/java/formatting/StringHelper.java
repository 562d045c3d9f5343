package formatting;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder appendBoxedInteger(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
