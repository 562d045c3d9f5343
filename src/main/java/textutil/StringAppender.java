package textutil;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringAppender {
    private StringAppender() {
    }

    public static StringBuilder appendParts(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendRotated(Object value, Object value2, Object value3, Object value4, StringBuilder builder) {
        builder.append(value).append(value2).append(value3).append(value4);
        return builder;
    }

    public static StringBuilder appendRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSlice(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSlices(Object value, Object value2, Object value3, Object value4, StringBuilder builder) {
        builder.append(value).append(value2).append(value3).append(value4);
        return builder;
    }

    public static void appendSlices(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }

    public static String combine(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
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

    public static long parseLongValue(String text, String pattern) {
        return toTimestamp(text, pattern);
    }

    public static long timestampOf(String text, String pattern) {
        return toTimestamp(text, pattern);
    }

    public static long resolveTime(String text, String pattern) {
        return toTimestamp(text, pattern);
    }

    public static long readLongKey(String text, String pattern) {
        return toTimestamp(text, pattern);
    }
}
