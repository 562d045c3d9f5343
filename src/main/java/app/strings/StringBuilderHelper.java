package app.strings;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder appendValueAndLabel(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
