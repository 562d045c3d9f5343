package app.media;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class JoinedLog {
    private JoinedLog() {
    }

    public static void write(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }
}
