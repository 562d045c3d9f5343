package text;

import kotlin.text.StringsKt;

/** String helper: its hidden-string members take each scrambled piece as it is given and decode nothing; the others call Kotlin's string functions. */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static String combine(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean matches(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * The time that {@code text} gives in the date pattern {@code pattern}, in epoch milliseconds;
     * 0 when it does not parse.
     */
    public static long readTime(String text, String pattern) {
        try {
            return new java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(text).getTime();
        } catch (java.text.ParseException | IllegalArgumentException e) {
            return 0L;
        }
    }
}
