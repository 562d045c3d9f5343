package retrying

import app.paging.Failure
import app.paging.Result2
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

/**
 * Runs a call that reports its outcome as a [Result2] again while it fails, up to [times] attempts,
 * waiting [delayMillis] between attempts. A cancellation is not retried; the last result is returned.
 */
object Retry {
    @JvmStatic
    suspend fun <T> withRetry(times: Int, delayMillis: Long, block: suspend () -> Result2<T>): Result2<T> {
        var result = block()
        var attempt = 1
        while (result is Failure && result.error !is CancellationException && attempt < times) {
            delay(delayMillis)
            result = block()
            attempt++
        }
        return result
    }
}
