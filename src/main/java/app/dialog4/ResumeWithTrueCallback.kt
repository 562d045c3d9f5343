/*
 * Resumes the continuation with true without checking whether it is active, so it must be invoked
 * only once.
 */
package app.dialog4

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.Unit

class ResumeWithTrueCallback(private val continuation: Continuation<Boolean>) : () -> Unit {
    override fun invoke() {
        continuation.resume(true)
    }
}
