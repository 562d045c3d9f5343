package logging;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogWriter {
    private LogWriter() {
    }

    public static StringBuilder appendLabeledNumber(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static void debug(String text, int split, int length, String head, String tag) {
        Log.d(tag, text);
    }

    public static void debugLog(String text, int split, int length, String head, String tag) {
        Log.d(tag, text);
    }

    public static void log(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }

    public static void logParts(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }

    public static void logRotated(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }

    public static void logSlice(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }

    public static void logSubstring(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }

    public static void write(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }

    public static void writeRotated(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }

    public static void writeSegment(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }

    public static void writeShifted(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }
}
