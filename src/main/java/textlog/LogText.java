package textlog;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogText {
    private LogText() {
    }

    /** Appends the text and the value to the builder and returns what it holds. */
    public static String appendInt(String text, StringBuilder builder, int value) {
        return builder.append(text).append(value).toString();
    }

    /** Logs the text under the tag, then returns the second piece as it is given. */
    public static String logThenDecode(String text, String tag, String piece) {
        Log.d(tag, text);
        return piece;
    }
}
