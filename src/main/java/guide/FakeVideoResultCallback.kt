package guide

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Hears how the fake-video free card dialog ended (index 0 dismissed, 1 cancelled) and resumes the
 * waiting queue step once with true: the dialog was shown.
 */
class FakeVideoResultCallback(private val continuation: CancellableContinuation<Boolean>) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}
