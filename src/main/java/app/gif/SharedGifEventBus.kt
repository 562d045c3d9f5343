package app.gif

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * [CallAnimHost] backed by a [MutableSharedFlow] with a 16-element buffer and
 * [BufferOverflow.DROP_OLDEST] policy — slow collectors cause old events to
 * be dropped rather than blocking producers.
 */
class SharedGifEventBus : CallAnimHost {
    /**
     * With replay 0, late subscribers never see past events. Sixteen extra slots with DROP_OLDEST
     * mean emissions never suspend.
     */
    private val _events = MutableSharedFlow<ContextProvider>(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val events: MutableSharedFlow<ContextProvider> get() = _events
    override suspend fun emitEvent(event: ContextProvider) = _events.emit(event)
    /**
     * Never fails under DROP_OLDEST; when the buffer is full, the oldest event is discarded
     * instead.
     */
    override fun tryEmitEvent(event: ContextProvider): Boolean = _events.tryEmit(event)
}
