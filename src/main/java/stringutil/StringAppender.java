package stringutil;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringAppender {
    private StringAppender() {
    }

    public static StringBuilder appendBoolean(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendSubstring(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
