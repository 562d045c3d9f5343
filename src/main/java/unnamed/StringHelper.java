package unnamed;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder appendNumber(String text, StringBuilder builder, Object value) {
        builder.append(text).append(value);
        return builder;
    }

    public static String combine(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }

    public static String concat(Object value1, Object value2) {
        return new StringBuilder().append(value1).append(value2).toString();
    }
}
