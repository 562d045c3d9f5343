package logbool;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BoolLogHelper {
    private BoolLogHelper() {
    }

    public static void logBool(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }
}
