package unnamed;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextParts {
    private TextParts() {
    }

    public static StringBuilder appendIntAndText(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String buildLine(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder.toString();
    }

    public static String resolve(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }
}
