package splitting;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SplitAppender {
    private SplitAppender() {
    }

    public static int appendIntAndSplit(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }

    public static StringBuilder appendListField(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
