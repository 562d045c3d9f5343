package textutil;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String text1, Object value2) {
        return new StringBuilder().append(text1).append(value2).toString();
    }

    public static String join(String text, StringBuilder builder, Object value) {
        builder.append(text).append(value);
        return builder.toString();
    }
}
