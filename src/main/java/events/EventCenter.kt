package events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * App-wide event center: a post puts a (category, key) pair on a shared flow, and every
 * subscriber gets the pairs posted after it subscribed, in its own scope.
 */
class EventCenter {

    private val events = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 64)

    /** Hands each later (category, key) pair to [handler] until [scope] ends. */
    fun subscribe(scope: CoroutineScope, handler: (String, String) -> Unit): Job =
        scope.launch {
            events.collect { (category, key) -> handler(category, key) }
        }

    companion object {
        @JvmField
        val shared = EventCenter()

        /** Posts [key] under [category]; with no room left in the buffer the pair is dropped. */
        @JvmStatic
        fun post(category: String, key: String) {
            shared.events.tryEmit(category to key)
        }
    }
}
