package app.dispatch;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static StringBuilder appendPair(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }

    public static StringBuilder appendValues(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }

    public static void logIndexed(String text, String text2, StringBuilder builder, Object value, String tag) {
        builder.append(text).append(text2).append(value);
        Log.i(tag, builder.toString());
    }
}
