package util

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/** Ends a request's continuation with the failure that the server's answer was turned into. */
fun <T> resumeWithByteException(exception: Throwable, continuation: Continuation<T>) {
    continuation.resumeWithException(exception)
}
