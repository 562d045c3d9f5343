package formatting;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringSplitAppender {
    private StringSplitAppender() {
    }

    public static int appendStringAndSplit(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }
}
