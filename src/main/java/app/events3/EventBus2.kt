/*
 * Exposes events as a read-only SharedFlow, handing collect and replayCache to an internal
 * MutableSharedFlow that only module code can emit to.
 */
package app.events3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.MainScope

abstract class EventBus2<Event>(buffer: Int) : SharedFlow<Event> {

    override suspend fun collect(collector: FlowCollector<Event>): Nothing =
        events.collect(collector)

    override val replayCache: List<Event>
        get() = events.replayCache

    /**
     * New collectors receive the last buffer events; one extra slot holds an emit beyond them.
     */
    @JvmField
    internal val events: MutableSharedFlow<Event> =
        MutableSharedFlow(
            replay = buffer,
            extraBufferCapacity = 1,
        )

    companion object {
        val defaultScope: CoroutineScope = MainScope()
    }
}
