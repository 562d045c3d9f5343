package unnamed;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ThrowableLog {
    private ThrowableLog() {
    }

    public static void appendAndLog(Object value, StringBuilder builder, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }
}
