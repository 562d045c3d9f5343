package strings;

import java.util.Map;
import kotlin.text.StringsKt;

/** String helper: its hidden-string members take each scrambled piece as it is given and decode nothing; the others call Kotlin's string functions. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String appendSlice(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String appendSlicesAndBuild(String text, int split, int length, String head, StringBuilder builder) {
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

    public static String putEntry(String value, Map<String, String> map, String key, String next) {
        map.put(key, value);
        return next;
    }

    public static StringBuilder splice(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static String trim(CharSequence text) {
        return StringsKt.trim(text).toString();
    }
}
