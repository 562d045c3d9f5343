package app.text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static String combine(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }

    public static boolean matches(String value, String text, boolean ignoreCase) {
        return ignoreCase ? text.equalsIgnoreCase(value) : text.equals(value);
    }

    public static boolean matches(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }

    public static boolean matchesParts(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }

    public static boolean matchesPrefix(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }

    public static boolean matchesVersion(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }
}
