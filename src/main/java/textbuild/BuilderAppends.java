package textbuild;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    public static void appendResolved(StringBuilder builder, String tag, String text) {
        builder.append(text);
        Log.i(tag, builder.toString());
    }
}
