/*
 * Stores one diagnostic key/value pair in a private SharedPreferences file and writes a debug log
 * line for it.
 */
package app.webview;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class ExceptionLogger {
    /**
     * The tag is the literal with its last two characters moved to the front.
     */
    public static final String logTag = "taExceptionHelperDa".substring(17, 19) + "taExceptionHelperDa".substring(0, 17);

    public static void storeDiagnostic(Context ctx, String key, String value) {
        // A null context skips both the write and the log.
        if (ctx != null) {
            SharedPreferences prefs = ctx.getSharedPreferences(StringDecoder.StringDecoder.decode("ta_exception_preferencesda"),
                    Context.MODE_PRIVATE);
            prefs.edit().putString(key, value).apply();

            Log.d(logTag, com.google.android.exoplayer2.util.u.g("tData key : se", new StringBuilder(), key, "value : , ", value));
        }
    }

}
