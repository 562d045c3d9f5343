package app.event3

/**
 * Internal wrapper containing event data and metadata
 */
internal data class EventEntry<Event>(
    val event: Event,
    val roomId: Long?,
    val callId: String?,
    val fromWebSocket: Boolean
)
