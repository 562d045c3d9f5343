package logpieces;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class PieceLog {
    private PieceLog() {
    }

    public static StringBuilder appendInt(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    public static void logJoined(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }
}
