package textmatch;

import kotlin.text.StringsKt;

/** String helper: its hidden-string members take each scrambled piece as it is given and decode nothing; the others call Kotlin's string functions. */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean matchesJoined(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
