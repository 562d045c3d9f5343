package app.flags;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SplitText {
    private SplitText() {
    }

    public static String join(String text, StringBuilder builder, Object value) {
        builder.append(text).append(value);
        return builder.toString();
    }
}
