package app.network5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/**
 * Waits one minute, then clears the request counter and the started flag while holding the state's mutex.
 */
class ResetCounterTask(
    val state: CachedFetcher.ConnectionState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The reset runs 60 seconds after the task starts.
        delay(60000L)
        // Both fields change under the same lock so other holders never see a zeroed count with
        // started still true.
        state.mutex.withLock {
            state.requestCount.set(0L)
            state.started = false
        }
    }
}
