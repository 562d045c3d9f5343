package app.logsplit;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logSplit(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }
}
