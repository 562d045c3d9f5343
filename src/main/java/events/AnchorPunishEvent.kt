package events

/** An anchor punishment notice without a position, with its message and description. */
data class AnchorPunishEvent(val msg: String, val desc: String)
