package app.liveroom.follow

import app.adapter.ItemTypeProvider

/**
 * Chat room events of the private room chat (ChatRoomManager.handleChatRoomEvent): the chat items
 * it makes (flag 0 queued, flag 1 shown at once) are added to the fragment's message list on the
 * main thread. The mic and user-count flags concern the party rooms and are not shown here.
 */
class ChatEventCallback(
    private val fragment: PrivateRoomChatFragment
) : (Int, Any?, Any?) -> Unit {
    override fun invoke(flag: Int, item: Any?, state: Any?) {
        val content = item as? ItemTypeProvider ?: return
        when (flag) {
            0, 1 -> fragment.mainHandler.post { fragment.chatMessages.addItem(content) }
        }
    }
}
