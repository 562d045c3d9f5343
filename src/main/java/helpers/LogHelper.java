package helpers;

import android.util.Log;

import app.logging5.AdClient;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logSplit(String text, int split, int length, String head, AdClient client) {
        client.log(text);
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }
}
