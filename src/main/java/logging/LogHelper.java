package logging;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }

    public static void errorJoined(String text, String text2, StringBuilder builder, Object value, String tag) {
        builder.append(text).append(text2).append(value);
        Log.e(tag, builder.toString());
    }

    public static void infoJoined(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }

    public static void log(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }

    public static void logError(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.e(tag, builder.toString());
    }

    public static void logRotated(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }

    public static void logSplit(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }

    public static StringBuilder logWithFlag(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static void report(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }
}
