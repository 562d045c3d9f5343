package failure

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/** Ends a request's continuation with the NetException built from a failed server answer. */
fun <T> failWithNetException(exception: Throwable, continuation: Continuation<T>) {
    continuation.resumeWithException(exception)
}
