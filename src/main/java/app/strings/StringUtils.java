package app.strings;

import kotlin.text.StringsKt;

/** String helper: its hidden-string members take each scrambled piece as it is given and decode nothing; the others call Kotlin's string functions. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String appendSliceAndBuild(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static StringBuilder appendTail(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static boolean contains(CharSequence text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String formatSuffix(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String joinRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
