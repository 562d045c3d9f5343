package callbacks;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public class DispatcherProvider {
    public static StringBuilder appendField(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendResolved(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendStringAndDecoded(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    // The rotated tag is logged as it is given.
    public static void logRotated(String text, int split, int length, String head, String message) {
        Log.i(text, message);
    }
}
