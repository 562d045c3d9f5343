package joining;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }

    public static String join(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }
}
