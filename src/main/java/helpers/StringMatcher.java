package helpers;

import android.util.Log;

/**
 * Hidden-string helper: logs the text under the tag as it is given (it decodes nothing) and hands
 * back the value the caller falls back to.
 */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static String resolve(String text, String tag, String value) {
        Log.e(tag, text);
        return value;
    }
}
