package guide

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Called when the recommended-live guide dialog is dismissed or cancelled: resumes the waiting
 * queue step once with true, the dialog was shown.
 */
class RecommendLiveCallback(private val continuation: CancellableContinuation<Boolean>) : () -> Unit {
    override fun invoke() {
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}
