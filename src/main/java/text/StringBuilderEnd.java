package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringBuilderEnd {
    private StringBuilderEnd() {
    }

    public static String appendFloatAndClose(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }
}
