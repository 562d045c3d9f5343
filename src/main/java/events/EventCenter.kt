package events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * App-wide hub for named events: post(topic, key) hands the pair to every handler subscribed
 * through the shared instance (the call screens post "InCall" with the cancel-call key when their
 * permission dialog is cancelled; InitTask subscribes StartupHandler at start).
 */
class EventCenter private constructor() {
    private val events = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 64)

    /** Receives each posted topic and key. */
    fun interface Handler {
        fun onEvent(topic: String, key: String)
    }

    /** Collects the posted events in scope until the scope is cancelled. */
    fun subscribe(scope: CoroutineScope, handler: Handler): Job = scope.launch {
        events.collect { (topic, key) -> handler.onEvent(topic, key) }
    }

    fun emit(topic: String, key: String): Boolean = events.tryEmit(topic to key)

    companion object {
        @JvmField
        val shared = EventCenter()

        @JvmStatic
        fun post(topic: String, key: String) {
            shared.emit(topic, key)
        }

        /** Posts a topic that carries no key (the startup permission prompt reports its showing so). */
        @JvmStatic
        fun report(topic: String) {
            post(topic, "")
        }
    }
}
