package helpers;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ErrorLogHelper {
    private ErrorLogHelper() {
    }

    public static void log(String text, String text2, StringBuilder builder, Object value, String tag) {
        builder.append(text).append(text2).append(value);
        Log.i(tag, builder.toString());
    }
}
