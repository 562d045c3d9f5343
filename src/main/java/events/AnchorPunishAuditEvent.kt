package events

/** An anchor punishment notice that names a [position] (an audit notice), with its message and description. */
data class AnchorPunishAuditEvent(val position: String, val msg: String, val desc: String)
