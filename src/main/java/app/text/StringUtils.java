package app.text;

import java.util.List;
import kotlin.text.StringsKt;

/** String helper: its hidden-string members take each scrambled piece as it is given and decode nothing; the others call Kotlin's string functions. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String appendAndBuild(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String appendRangeAndBuild(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static StringBuilder appendSlice(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static String buildRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String buildWithSlice(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static boolean contains(CharSequence text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(String text) {
        return text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String trim(CharSequence text) {
        return StringsKt.trim(text).toString();
    }
}
