package logtext;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogLine {
    private LogLine() {
    }

    public static StringBuilder appendFields(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }

    public static void logError(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.e(tag, builder.toString());
    }
}
