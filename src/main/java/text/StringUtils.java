package text;

import java.util.List;
import kotlin.text.StringsKt;

/** String helper: its hidden-string members take each scrambled piece as it is given and decode nothing; the others call Kotlin's string functions. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String appendPartsToString(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static StringBuilder appendRange(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static String appendRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static StringBuilder appendSegment(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static String appendSlices(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String buildKey(String text, String text2, StringBuilder builder, Object value) {
        builder.append(text).append(text2).append(value);
        return builder.toString();
    }

    public static String buildSplit(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String combine(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }

    public static String compose(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }

    public static boolean contains(CharSequence text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String decode(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    /** A null text counts as blank (callers pass fields that are still unset). */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isEmpty(String text) {
        return text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String join(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }

    public static String joinParts(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String joinRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String joinSplit(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static int lastIndexOf(CharSequence text, String other, int mask) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String substringAfterLast(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String substringAfterLast(String text, String delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String trim(CharSequence text) {
        return StringsKt.trim(text).toString();
    }
}
