package debug;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }

    public static void showInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
