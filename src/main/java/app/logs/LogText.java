package app.logs;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogText {
    private LogText() {
    }

    public static void logRotated(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }
}
