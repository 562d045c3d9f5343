package text;

import kotlin.text.StringsKt;

/** String helper: its hidden-string members take each scrambled piece as it is given and decode nothing; the others call Kotlin's string functions. */
public final class TextUtil {
    private TextUtil() {
    }

    public static StringBuilder append(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendReordered(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static String concat(String text1, Object value2) {
        return new StringBuilder().append(text1).append(value2).toString();
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
