package app.dialog4

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Lambda: completion action — resumes continuation with `true` if still active.
 */
class ResumeTrueAction(
  private val continuation: CancellableContinuation<Boolean>
) : () -> Unit {
  override fun invoke() {
    // The isActive check avoids resuming a cancelled or already resumed continuation, which would
    // throw.
    if (continuation.isActive) {
      continuation.resume(true)
    }
  }
}
