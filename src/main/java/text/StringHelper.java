package text;

import android.util.Log;

/** Hidden-string helper: decodes nothing; each text is handed on as it is given. */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder appendConcat(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static String decode(String text) {
        return text;
    }

    public static void logJoined(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }
}
