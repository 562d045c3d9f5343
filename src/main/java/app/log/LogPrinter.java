package app.log;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogPrinter {
    private LogPrinter() {
    }

    public static void print(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }
}
