/*
 * Logs a queued operation that was discarded before it could execute.
 */
package app.rtc

import app.config13.Logger2

object UnhandledOperationLogger : (VideoCanvasConfig) -> Unit {
    override fun invoke(operation: VideoCanvasConfig) {
        Logger2.logInfo("xhs-RtcUtil", "un handle operation:${operation}")
    }
}
