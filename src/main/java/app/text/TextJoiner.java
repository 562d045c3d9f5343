package app.text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static StringBuilder appendIntBetween(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    public static String appendKeyed(Object value1, Object value2, String text3) {
        return new StringBuilder().append(value1).append(value2).append(text3).toString();
    }

    public static StringBuilder appendTypeName(Object value, StringBuilder builder, String text, Object value2, Object value3) {
        builder.append(value).append(text).append(value2).append(value3);
        return builder;
    }

    public static StringBuilder appendValue(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String join(String text, StringBuilder builder, Object value) {
        builder.append(text).append(value);
        return builder.toString();
    }
}
