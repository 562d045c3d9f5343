package app.textlog;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringHelper {
    private StringHelper() {
    }

    public static void logSubstring(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }
}
