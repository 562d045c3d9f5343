/*
 * Callback that logs the Boolean it receives together with the detail text, then resumes the
 * suspended continuation with null whatever the value was.
 */
package offline.download

import app.zip.LogFacade
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BooleanResumeCallback(private val continuation: Continuation<Any?>, private val detail: String) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        LogFacade.w("e8ec2bc5", "3b6cf0c${booleanValue}f72147ff260${detail}")
        // A continuation must not be resumed more than once, so each instance should be invoked at
        // most once.
        continuation.resume(null)
    }
}
