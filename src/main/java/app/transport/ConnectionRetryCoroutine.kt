/*
 * Waits briefly for a call's timing entry to record a protocol. It then drops the entry and
 * resumes the continuation with the given result if it is still active.
 */
package app.transport

import app.filter.AppLog
import app.http.HttpResult
import app.network6.TimingEventListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import okhttp3.Call

private suspend fun retryConnection(
    call: Call,
    cont: CancellableContinuation<HttpResult>,
    request: HttpResult
) {
    var retryCount = 0

    // The timing entry is looked up once; its protocol is filled in later by the listener.
    val timing = TimingEventListener.callTimings[call]

    // Runs at most ten times, 10 ms apart, so the wait is capped near 100 ms. A missing entry
    // simply uses up the count.
    while (
        timing?.protocol == null
        && retryCount++ < 10
    ) {
        delay(10L)
    }

    TimingEventListener.callTimings.remove(call)

    if (cont.isActive) {
        cont.resume(request) { e ->
            AppLog.logErrorWithCause(
                "Co" + "nnectionManager",
                "Re" + "sume coroutine error",
                e
            )
        }
    }
}
