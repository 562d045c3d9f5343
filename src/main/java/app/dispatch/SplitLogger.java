package app.dispatch;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SplitLogger {
    private SplitLogger() {
    }

    public static void debug(String text, int split, int length, String head, String message) {
        Log.d(text, message);
    }
}
