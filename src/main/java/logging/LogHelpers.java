package logging;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogHelpers {
    private LogHelpers() {
    }

    public static void debugJoined(String text, int split, int length, String head, String tag) {
        Log.d(tag, text);
    }
}
