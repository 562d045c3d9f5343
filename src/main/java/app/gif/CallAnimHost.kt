package app.gif

import kotlinx.coroutines.flow.MutableSharedFlow

/** A bus that hands the animation events ([ContextProvider]) it is given to its collectors. */
interface CallAnimHost {
    /** The events as they are emitted; collect it to receive them. */
    val events: MutableSharedFlow<ContextProvider>

    /** Emits an event, suspending while the bus has no room for it. */
    suspend fun emitEvent(event: ContextProvider)

    /** Emits an event without suspending; false when the bus had no room for it. */
    fun tryEmitEvent(event: ContextProvider): Boolean
}
