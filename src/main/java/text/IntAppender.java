package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class IntAppender {
    private IntAppender() {
    }

    public static int appendInt(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }

    public static StringBuilder appendPair(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }
}
