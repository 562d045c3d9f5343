package logtext;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class FlagLog {
    private FlagLog() {
    }

    public static void log(String text, StringBuilder builder, Object value, String tag) {
        builder.append(text).append(value);
        Log.i(tag, builder.toString());
    }
}
