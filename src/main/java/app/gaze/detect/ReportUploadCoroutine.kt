/*
 * Suspending block that passes a ReportEvent to its GazeDetector and reports the result. Events
 * whose context is not a GazeDetector end without calling the callback, and a null status is
 * replaced by a new DetectStatus(event).
 */
package app.gaze.detect

import app.gaze.core.GazeDetector
import app.report2.DetectStatus
import app.report2.ReportEvent
import kotlinx.coroutines.CoroutineScope

class ReportUploadCoroutine(
    private val event: ReportEvent,
    private val resultCallback: ((DetectStatus) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val detector = event.context
        if (detector !is GazeDetector) {
            return
        }
        val status: DetectStatus? = detector.handleDetectIssue(event)
        resultCallback?.invoke(status ?: DetectStatus(event))
    }
}
