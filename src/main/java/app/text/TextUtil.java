package app.text;

import kotlin.text.StringsKt;

/** String helper: its hidden-string members take each scrambled piece as it is given and decode nothing; the others call Kotlin's string functions. */
public final class TextUtil {
    private TextUtil() {
    }

    public static StringBuilder appendParts(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static String trim(CharSequence text) {
        return StringsKt.trim(text).toString();
    }
}
