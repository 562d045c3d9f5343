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

    public static long resolveTimestamp(String text, String pattern) {
        return toTimestamp(text, pattern);
    }

    public static long matchTime(String text, String pattern) {
        return toTimestamp(text, pattern);
    }

    public static long resolveTime(String text, String pattern) {
        return toTimestamp(text, pattern);
    }

    public static long adjust(String text, String pattern) {
        return toTimestamp(text, pattern);
    }

    public static long toMillis(String text, String pattern) {
        return toTimestamp(text, pattern);
    }
}
