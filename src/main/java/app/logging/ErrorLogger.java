package app.logging;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static StringBuilder log(String text, String text2, StringBuilder builder, Object value, Object value2) {
        builder.append(text).append(text2).append(value).append(value2);
        return builder;
    }

    public static void logWithError(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.e(tag, builder.toString());
    }
}
