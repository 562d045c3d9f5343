package app.diag

import com.tencent.mars.xlog.Log

/**
 * Diagnostics log: flush() writes out what the xlog appender still holds, so that the lines logged
 * for a failure are on file before the failure is reported.
 */
object Diagnostics {
    @JvmStatic
    fun flush() {
        Log.appenderFlush()
    }
}
