package app.dialog4

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Trigger action: resume cancellable continuation with `true` if still active
 */
class ResumeContinuationAction(
    private val continuation: CancellableContinuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Resuming only while active keeps a cancelled or already resumed continuation from being
        // resumed again.
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}
