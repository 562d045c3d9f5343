/*
 * Suspend callable bound to one RoomChatFragment; it reads the adapter and the userScrolling flag
 * at call time, not when it is created.
 */
package app.liveroom.ui

import app.adapter.ItemTypeProvider

internal class MessageInsertAction(
    private val fragment: RoomChatFragment,
) {
    /** 将新消息交给适配器插入，并告知用户是否正在滑动。 */
    suspend operator fun invoke(item: ItemTypeProvider) {
        fragment.adapter.enqueueMessage(fragment.userScrolling, item)
    }
}
