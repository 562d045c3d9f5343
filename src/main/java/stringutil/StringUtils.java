package stringutil;

import kotlin.text.StringsKt;

/** String helper: its hidden-string members take each scrambled piece as it is given and decode nothing; the others call Kotlin's string functions. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String buildRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int lastIndexOf(CharSequence text, String other, int mask) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }
}
