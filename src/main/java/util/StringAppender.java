package util;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringAppender {
    private StringAppender() {
    }

    public static StringBuilder appendRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSubstring(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    /**
     * The time that {@code text} gives in the date pattern {@code pattern}, in epoch milliseconds;
     * 0 when it does not parse.
     */
    public static long toTimestamp(String text, String pattern) {
        try {
            return new java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(text).getTime();
        } catch (java.text.ParseException | IllegalArgumentException e) {
            return 0L;
        }
    }

    public static long readTime(String text, String pattern) {
        return toTimestamp(text, pattern);
    }
}
