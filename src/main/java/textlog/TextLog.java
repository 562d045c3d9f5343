package textlog;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextLog {
    private TextLog() {
    }

    public static void logWithValue(String text, StringBuilder builder, Object value, String tag) {
        builder.append(text).append(value);
        Log.i(tag, builder.toString());
    }
}
