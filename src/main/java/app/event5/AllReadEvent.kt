package app.event5

/**
 * Asks the chat lists to mark their conversations read; [uid] names the list type it is for
 * (ChatListFragment2 compares it with its list type; "" when the lists are merged).
 */
data class AllReadEvent(val uid: String)
