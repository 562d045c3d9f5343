package strings;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextConcat {
    private TextConcat() {
    }

    public static StringBuilder appendLong(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String wrap(String text1, Object value2, Object value3) {
        return new StringBuilder().append(text1).append(value2).append(value3).toString();
    }
}
