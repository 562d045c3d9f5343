package unnamed;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void appendAndLog(Object value, StringBuilder builder, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }

    public static void appendAndLog(String text, StringBuilder builder, Object value, String tag) {
        builder.append(text).append(value);
        Log.i(tag, builder.toString());
    }
}
