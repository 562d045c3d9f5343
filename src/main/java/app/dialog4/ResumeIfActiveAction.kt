/*
 * Resumes the waiting coroutine with true. Later calls, or calls after cancellation, do nothing
 * because of the active check.
 */
package app.dialog4

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.Unit

class ResumeIfActiveAction(
        private val continuation: CancellableContinuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}
