package app.callbacks;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String append(String text, String text2, StringBuilder builder) {
        builder.append(text).append(text2);
        return builder.toString();
    }

    public static String join(Object value1, String text2, Object value3) {
        return new StringBuilder().append(value1).append(text2).append(value3).toString();
    }
}
