package errorlog;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TagValidator {
    private TagValidator() {
    }

    public static StringBuilder logFailure(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static void validate(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }
}
