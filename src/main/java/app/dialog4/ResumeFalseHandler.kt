/*
 * Resumes the waiting coroutine with false, whatever PersistentRequestResult arrives. It may run
 * only once, since a continuation accepts a single resume.
 */
package app.dialog4

import app.callback.PersistentRequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.Unit

class ResumeFalseHandler(
    private val continuation: Continuation<Boolean>
) : (PersistentRequestResult) -> Unit {
    override fun invoke(cancel: PersistentRequestResult) {
        continuation.resume(false)
    }
}
