package builders;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderAppender {
    private BuilderAppender() {
    }

    public static void appendValue(StringBuilder builder, String tag, String text) {
        builder.append(text);
        Log.i(tag, builder.toString());
    }
}
