package app.event4

/**
 * Posted by the gift streamer when the row at index, which showed a super-lucky win, slides out,
 * so that the win's animation started over that row (LuckyGiftAnim) can be taken away with it.
 */
data class LuckyGiftRemoveAnimEvent(val index: Int)
