package app.dispatch;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TagLog {
    private TagLog() {
    }

    public static void log(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }
}
