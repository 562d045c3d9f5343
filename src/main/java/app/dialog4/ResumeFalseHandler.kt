package app.dialog4

import app.callback.CallbackResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.Unit

class ResumeFalseHandler(
    private val continuation: Continuation<Boolean>
) : (CallbackResult) -> Unit {
    /**
     * Resumes with false whatever the callback result is.
     */
    override fun invoke(cancel: CallbackResult) {
        continuation.resume(false)
    }
}
