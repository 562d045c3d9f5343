package debuglog;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SplitLogHelper {
    private SplitLogHelper() {
    }

    public static void logWithInt(String text, String text2, StringBuilder builder, Object value, String tag) {
        builder.append(text).append(text2).append(value);
        Log.i(tag, builder.toString());
    }
}
