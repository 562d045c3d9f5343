package app.logtext;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogLines {
    private LogLines() {
    }

    public static void appendIntAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }

    public static void decodeFlagAndLog(String text, StringBuilder builder, Object value, String tag) {
        builder.append(text).append(value);
        Log.i(tag, builder.toString());
    }
}
