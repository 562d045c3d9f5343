package unnamed;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static String appendIntAndClose(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static StringBuilder appendIntAndDecoded(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendIntWithLabel(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendLong(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String appendStringChar(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static StringBuilder appendWithSuffix(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
