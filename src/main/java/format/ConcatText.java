package format;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ConcatText {
    private ConcatText() {
    }

    public static String concat(String text, StringBuilder builder, Object value) {
        builder.append(text).append(value);
        return builder.toString();
    }
}
