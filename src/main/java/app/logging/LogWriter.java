package app.logging;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogWriter {
    private LogWriter() {
    }

    public static void logRotated(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }

    public static void write(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }
}
