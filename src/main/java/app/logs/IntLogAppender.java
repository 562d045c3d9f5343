package app.logs;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class IntLogAppender {
    private IntLogAppender() {
    }

    public static void appendIntAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }
}
