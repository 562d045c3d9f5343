package app.logging;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BooleanLogHelper {
    private BooleanLogHelper() {
    }

    public static StringBuilder logBoolean(String text, StringBuilder builder, Object value, Object value2) {
        builder.append(text).append(value).append(value2);
        return builder;
    }
}
