package app.matching;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static String concatStrings(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }

    public static boolean matchesRotated(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }
}
