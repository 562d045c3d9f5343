package strparts;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TagBuilder {
    private TagBuilder() {
    }

    public static void appendFlagAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }

    public static String build(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }
}
