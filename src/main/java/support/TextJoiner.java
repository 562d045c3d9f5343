package support;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String text, String text2, StringBuilder builder, Object value) {
        builder.append(text).append(text2).append(value);
        return builder.toString();
    }
}
