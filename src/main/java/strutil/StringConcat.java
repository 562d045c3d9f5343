package strutil;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringConcat {
    private StringConcat() {
    }

    public static void build(StringBuilder builder, String tag, String text) {
        builder.append(text);
        Log.i(tag, builder.toString());
    }
}
