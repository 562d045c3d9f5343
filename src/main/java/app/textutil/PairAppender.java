package app.textutil;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class PairAppender {
    private PairAppender() {
    }

    public static StringBuilder appendPairs(StringBuilder builder, Object value, String text, Object value2, String text2) {
        builder.append(value).append(text).append(value2).append(text2);
        return builder;
    }
}
