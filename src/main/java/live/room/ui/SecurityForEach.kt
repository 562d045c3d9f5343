package live.room.ui

import app.diag.TagValidator
import app.flags.StringAppender

/**
 * forEach that stops at the first element whose action throws: the exception is logged, not
 * passed on, and the remaining elements are skipped.
 */
inline fun <T> Iterable<T>.securityForEach(action: (T) -> Unit) {
    for (element in this) {
        try {
            action(element)
        } catch (e: Exception) {
            val s = "s-logxh".substring(0, 5)
            val tag = "s-logxh".substring(5, 7) + s
            val builder = StringBuilder()
            StringAppender.appendParts(
                "-securityForEach error dq", 23, 25,
                "-securityForEach error dq".substring(0, 23), builder
            )
            TagValidator.logError(builder, e, tag)
            break
        }
    }
}
