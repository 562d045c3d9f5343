package app.text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class NumberAppender {
    private NumberAppender() {
    }

    public static int appendNumber(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }
}
