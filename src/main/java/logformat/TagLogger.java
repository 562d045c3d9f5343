package logformat;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TagLogger {
    private TagLogger() {
    }

    public static void logSpliced(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }
}
