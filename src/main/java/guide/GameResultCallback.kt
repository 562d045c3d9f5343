package guide

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Hears how the guide's recommended-game dialog ended (index 0 dismissed, 1 cancelled) and resumes
 * the waiting queue step once with true: the dialog was shown.
 */
class GameResultCallback(private val continuation: CancellableContinuation<Boolean>) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}
