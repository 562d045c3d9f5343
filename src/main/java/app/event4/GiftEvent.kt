package app.event4

/**
 * Asks the live room to open the gift sending (the wish/follow gift controller sends with this
 * source).
 */
data class GiftEvent(val fromUid: String)
