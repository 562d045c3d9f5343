package app.dispatch;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextPairs {
    private TextPairs() {
    }

    public static StringBuilder appendPair(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }
}
