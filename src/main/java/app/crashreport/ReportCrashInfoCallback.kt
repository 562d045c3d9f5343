/*
 * Turns the server's reply to a crash info upload into a DetectStatus and resumes the coroutine
 * suspended in CrashReporter.handleDetectIssue.
 */
package app.crashreport

import app.report2.ReportEvent
import app.report2.DetectStatus
import app.net6.ServerResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ReportCrashInfoCallback(
    private val continuation: CancellableContinuation<DetectStatus>,
    private val event: ReportEvent
) : (ServerResponse) -> Unit {
    override fun invoke(response: ServerResponse) {
        val code = if (response.isSuccess()) 0 else response.netCode
        // A CancellableContinuation can be resumed only once, so invoking this callback a second
        // time throws IllegalStateException.
        continuation.resume(
            DetectStatus(
                issue = event,
                code = code,
                message = "code:${response.resultCode}," + " netCode:${response.netCode}, netMsg:${response.message}, msg:${response.toast}"
            )
        )
    }

}
