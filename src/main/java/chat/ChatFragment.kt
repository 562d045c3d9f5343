package chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.yield
import kotlinx.coroutines.withContext

/**
 * Readiness wait for the private room's chat-side pages.
 */
object ChatFragment {
    /**
     * Suspends until the main thread has run what was queued before the call, so views that were
     * just bound are attached and laid out when the caller goes on.
     */
    @JvmStatic
    suspend fun awaitReady() {
        withContext(Dispatchers.Main) {
            yield()
        }
    }
}
