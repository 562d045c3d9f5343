package app.log;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.e(tag, builder.toString());
    }
}
