package textjoin;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SplitText {
    private SplitText() {
    }

    public static StringBuilder appendTo(String text, Object value, Object value2, String text2, StringBuilder builder) {
        builder.append(text).append(value).append(value2).append(text2);
        return builder;
    }
}
