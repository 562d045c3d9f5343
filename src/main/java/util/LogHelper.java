package util;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void appendAndLog(String text, StringBuilder builder, Object value, String tag) {
        builder.append(text).append(value);
        Log.i(tag, builder.toString());
    }

    public static StringBuilder logError(String text, String text2, StringBuilder builder, Object value, Object value2) {
        builder.append(text).append(text2).append(value).append(value2);
        return builder;
    }
}
