package logtools;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class PartLogger {
    private PartLogger() {
    }

    public static void logParts(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }
}
