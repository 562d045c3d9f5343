package logging;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogFormatHelper {
    private LogFormatHelper() {
    }

    public static StringBuilder appendParts(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    public static void logParts(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }
}
