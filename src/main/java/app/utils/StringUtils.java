package app.utils;

import kotlin.text.StringsKt;

/** String helper: its hidden-string members take each scrambled piece as it is given and decode nothing; the others call Kotlin's string functions. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text.length() == 0;
    }

    public static String joinSegments(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
