package app.logtext;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SplitTextLogger {
    private SplitTextLogger() {
    }

    public static void log(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }
}
