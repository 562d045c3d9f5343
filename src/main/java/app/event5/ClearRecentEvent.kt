package app.event5

/**
 * Asks the chat lists to clear their conversations from the recent list; [uid] names the list
 * type it is for (ChatListFragment2 compares it with its list type; "" when the lists are merged).
 */
data class ClearRecentEvent(val uid: String)
