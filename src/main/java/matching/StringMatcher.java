package matching;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static StringBuilder appendPairs(StringBuilder builder, Object value, String text, Object value2, String text2) {
        builder.append(value).append(text).append(value2).append(text2);
        return builder;
    }

    public static boolean matches(String value, String text, boolean ignoreCase) {
        return ignoreCase ? text.equalsIgnoreCase(value) : text.equals(value);
    }

    public static boolean matches(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }
}
