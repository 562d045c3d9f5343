package app.gaze.detect

import app.gaze.core.GazeDetector
import app.report2.DetectStatus
import app.report2.ReportEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Posted to the gaze handler thread: hands [event] to [detector] (DetectIssueCoroutine) and passes
 * the resulting status to [callback]. Without a detector the event is dropped.
 */
class DetectRunnable(
    private val detector: GazeDetector?,
    private val event: ReportEvent,
    private val callback: ((DetectStatus) -> Unit)?
) : Runnable {

    override fun run() {
        val target = detector ?: return
        // Unconfined starts the detection right here on the posting thread.
        @Suppress("UNCHECKED_CAST")
        GlobalScope.launch(
            Dispatchers.Unconfined,
            block = DetectIssueCoroutine(target, event, callback, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
