package app.json.codec;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ListJoiner {
    private ListJoiner() {
    }

    public static StringBuilder append(StringBuilder builder, Object value, Object value2, String text) {
        builder.append(value).append(value2).append(text);
        return builder;
    }

    public static StringBuilder appendLastSanitized(Object value, StringBuilder builder, Object value2, String text) {
        builder.append(value).append(value2).append(text);
        return builder;
    }

    public static StringBuilder appendWithChar(StringBuilder builder, Object value, Object value2, String text) {
        builder.append(value).append(value2).append(text);
        return builder;
    }
}
