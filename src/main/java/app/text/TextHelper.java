package app.text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextHelper {
    private TextHelper() {
    }

    public static StringBuilder appendClassName(Object value, StringBuilder builder, String text, Object value2, Object value3) {
        builder.append(value).append(text).append(value2).append(value3);
        return builder;
    }

    public static String finish(String text, String text2, StringBuilder builder) {
        builder.append(text).append(text2);
        return builder.toString();
    }
}
