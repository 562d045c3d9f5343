package app.billing7

import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

class FutureCompletionCallback(
    val completer: androidx.concurrent.futures.av.u<Any?>,
    val deferred: Deferred<Any?>,
) : (Throwable?) -> Unit {
    override operator fun invoke(throwable: Throwable?) {
        when (throwable) {
            // A null throwable means the deferred completed normally, so its completed value is
            // read and handed to the completer.
            null -> completer.g(deferred.getCompleted())
            is CancellationException -> {
                // Flag is set before the cancel attempt; references are dropped only when cancel
                // succeeds.
                completer.d1 = true
                val future = completer.T
                if (future != null && future.Y.cancel(true)) {
                    completer.g = null
                    completer.T = null;
                    completer.b2 = null;
                }
            }
            else -> completer.T(throwable)
        }
    }
}
