/*
 * Exposes a MutableSharedFlow as a read-only SharedFlow, with collection and the replay cache both
 * delegated to it; its buffer holds the replay count plus one extra slot.
 */
package app.event3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.MainScope

/**
 * Base event type backed by a MutableSharedFlow
 */
abstract class EventFlowBase<Event> constructor(
    replay: Int
) : SharedFlow<Event> {
    companion object {
        val scope = MainScope()
    }

    @JvmField
    val flow = MutableSharedFlow<Event>(replay = replay, extraBufferCapacity = 1)

    final override val replayCache: List<Event>
        get() = flow.replayCache

    /**
     * Returns Nothing because collecting a shared flow never completes normally; it ends only by
     * cancellation.
     */
    override suspend fun collect(collector: FlowCollector<Event>): Nothing {
        flow.collect(collector)
    }
}
