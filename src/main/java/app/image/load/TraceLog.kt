package app.image.load

import android.util.Log

/**
 * Trace lines of the image loader (targets, requests): written at verbose level, and the text is
 * built only when the tag is loggable at that level.
 */
internal object TraceLog {
    fun traceLog(tag: String, message: () -> String) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message())
        }
    }
}
