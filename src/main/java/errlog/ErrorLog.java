package errlog;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }

    public static StringBuilder report(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
