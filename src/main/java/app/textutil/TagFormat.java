package app.textutil;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TagFormat {
    private TagFormat() {
    }

    public static String forClass(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }

    public static void logWithFlag(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }
}
