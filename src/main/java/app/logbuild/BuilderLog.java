package app.logbuild;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderLog {
    private BuilderLog() {
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }

    public static StringBuilder print(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }
}
