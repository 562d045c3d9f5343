package FieldWriters;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class FieldAppender {
    private FieldAppender() {
    }

    public static void logSplit(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }
}
