package helpers

import app.config13.Logger2
import strings.StringDecoder

/**
 * Tag helper of the dialog launchers: logs the step under the dialog's tag and gives back the
 * fragment tag (the hidden texts go through StringDecoder as they are given).
 */
object StringMatcher {
    @JvmStatic
    fun resolveTag(step: String, tag: String, key: String): String {
        Logger2.logDebug(tag, StringDecoder.decode(step))
        return StringDecoder.decode(key)
    }
}
