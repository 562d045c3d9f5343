/*
 * Suspends for a Glide FutureTarget and returns its value, or null on any failure except
 * cancellation.
 */
package app.ui4

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.cancellation.CancellationException
import com.bumptech.glide.request.FutureTarget

object FutureAwaiter {
    @JvmStatic
    suspend fun <T> await(future: FutureTarget<T>): T? = try {
        // future.get() runs on the calling thread and blocks it until the load ends; cancelling
        // the coroutine cancels the future with interruption.
        suspendCancellableCoroutine<T> { continuation ->
            continuation.invokeOnCancellation { future.cancel(true) }
            try {
                continuation.resume(future.get())
            } catch (exception: Throwable) {
                continuation.resumeWithException(exception)
            }
        }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        null
    }
}
