package stringutil;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BooleanAppender {
    private BooleanAppender() {
    }

    public static void appendLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }

    public static String buildTag(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }
}
