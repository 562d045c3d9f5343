package app.live.model2

/**
 * The tabs of the room's share dialog (RoomTabsDialog): each page is a ChatTabFragment listing
 * one kind of user. [value] is the key passed to the page in its arguments and logged with the
 * share event; [title] is the tab's caption.
 */
enum class ChatTabType(val value: String, private val title: String) {
    FANS("fans", "Fans"),
    RECENT_CHAT("recent_chat", "Recent chats"),
    FOLLOWER("follower", "Followers");

    /** The name the share event logs for this tab. */
    val typeName: String
        get() = value

    /** The argument value that tells ChatTabFragment which list to show. */
    fun tabKey(): String = value

    fun tabTitle(): String = title
}
