package strings;

import kotlin.text.StringsKt;

/** String helper: its hidden-string members take each scrambled piece as it is given and decode nothing; the others call Kotlin's string functions. */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static StringBuilder appendIntPair(StringBuilder builder, Object value, String text, Object value2, String text2) {
        builder.append(value).append(text).append(value2).append(text2);
        return builder;
    }

    public static String combine(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }

    public static boolean matches(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }

    public static boolean matchesJoined(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }

    public static Object fromEnd(java.util.List list, int offset) {
        // An offset of 1 returns the last element.
        return list.get(list.size() - offset);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
