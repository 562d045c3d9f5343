package report;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String text, String text2, StringBuilder builder, Object value, String tag) {
        builder.append(text).append(text2).append(value);
        Log.i(tag, builder.toString());
    }
}
