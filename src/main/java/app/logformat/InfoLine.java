package app.logformat;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class InfoLine {
    private InfoLine() {
    }

    public static void write(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }
}
