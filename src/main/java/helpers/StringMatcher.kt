package helpers

import android.util.Log
import app.config13.Logger2
import strings.StringDecoder

/**
 * Hidden-string helper: logs a step under its tag and hands back the value the caller goes on with
 * (the hidden texts go through StringDecoder as they are given; it decodes nothing).
 */
object StringMatcher {
    /** The dialog launchers' form: logs the step under the dialog's tag and gives back the fragment tag. */
    @JvmStatic
    fun resolveTag(step: String, tag: String, key: String): String {
        Logger2.logDebug(tag, StringDecoder.decode(step))
        return StringDecoder.decode(key)
    }

    /** Logs the text under the tag as it is given and hands back the value the caller falls back to. */
    @JvmStatic
    fun resolve(text: String, tag: String, value: String): String {
        Log.e(tag, text)
        return value
    }
}
