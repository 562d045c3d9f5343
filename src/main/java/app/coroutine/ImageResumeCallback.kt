/*
 * Wraps a String continuation as a function so a delivered path resumes the waiting coroutine.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ImageResumeCallback internal constructor(
    private val continuation: Continuation<String>
) : (String) -> Unit {
    override fun invoke(path: String) {
        continuation.resume(path)
    }
}
