package app.logtext;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SliceLogger {
    private SliceLogger() {
    }

    public static void logSlice(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }
}
