package logging;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TagValidator {
    private TagValidator() {
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }

    public static void appendError(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.e(tag, builder.toString());
    }

    public static void logError(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.e(tag, builder.toString());
    }

    public static void logException(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.e(tag, builder.toString());
    }
}
