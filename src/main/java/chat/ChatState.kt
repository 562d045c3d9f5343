package chat

/**
 * Chat state shared with the IM filter: a non-empty [pendingSkip] suppresses the next incoming
 * message notification, and the filter clears it once used.
 */
object ChatState {
    @JvmField
    var pendingSkip: String = ""
}
