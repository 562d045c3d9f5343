/*
 * Resumes the continuation with true while it is still active. Repeated or late invocations are
 * skipped instead of throwing.
 */
package app.dialog4

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.Unit

class ResumeIfActiveTask(
    private val continuation: CancellableContinuation<Boolean>) : () -> Unit {
    override fun invoke() {
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}
