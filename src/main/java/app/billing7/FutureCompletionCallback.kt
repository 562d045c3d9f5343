/*
 * Invoked with a completion cause, it passes a Deferred's outcome to a Completer as a value, a
 * cancellation or an exception.
 */
package app.billing7

import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

class FutureCompletionCallback(
    val completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>,
    val deferred: Deferred<Any?>,
) : (Throwable?) -> Unit {
    override operator fun invoke(throwable: Throwable?) {
        when (throwable) {
            // A null cause means the Deferred finished normally, so getCompleted returns its value
            // without throwing.
            null -> completer.set(deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(throwable)
        }
    }
}
