package app.builders;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ErrorText {
    private ErrorText() {
    }

    public static void build(String text, StringBuilder builder, Object value, String tag, String text2) {
        builder.append(text).append(value).append(text2);
        Log.i(tag, builder.toString());
    }
}
