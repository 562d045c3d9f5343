package app.strings;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean matches(String value, String text, boolean ignoreCase) {
        return ignoreCase ? text.equalsIgnoreCase(value) : text.equals(value);
    }
}
