package logging;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogJoiner {
    private LogJoiner() {
    }

    public static void logJoined(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }
}
