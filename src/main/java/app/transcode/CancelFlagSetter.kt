/*
 * Marks a VideoTranscoder as finished when invoked; only the first call logs, and later calls
 * change nothing.
 */
package app.transcode

import app.config13.Logger2

/**Sets the cancel flag (finished) */
class CancelFlagSetter(val target: VideoTranscoder) : () -> Unit {
    override fun invoke() {
        val lock = target
        if (!lock.finished) {
            Logger2.logInfo("eq", "de" + "layCancelRunnable")
            lock.finished = true
        }
    }
}
