package app.match;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean matches(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }
}
