package logs;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class JoinedLog {
    private JoinedLog() {
    }

    public static void debug(String text, int split, int length, String head, String tag) {
        Log.d(tag, text);
    }
}
