package msglist

/**
 * The chat screen's message-list style, handed to the message list panel as a marker of the app's
 * own list (as against the IM kit's default list).
 */
object ListStyle
