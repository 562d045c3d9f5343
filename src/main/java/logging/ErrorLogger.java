package logging;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Object value, StringBuilder builder, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }

    public static void log(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }

    public static StringBuilder logError(Object value, StringBuilder builder, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static void logError(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.e(tag, builder.toString());
    }

    public static void logWithError(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.e(tag, builder.toString());
    }
}
