/*
 * For each emitted item it smooth-scrolls chatList to the adapter's item count, unless the user is
 * scrolling; a null chatList skips the scroll.
 */
package app.liveroom.ui

import app.adapter.ItemTypeProvider
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToBottomCollector(private val fragment: RoomChatFragment) : FlowCollector<ItemTypeProvider> {
    override suspend fun emit(value: ItemTypeProvider) {
        if (!fragment.userScrolling) {
            fragment.chatList?.smoothScrollToPosition(fragment.adapter.getItemCount())
        }
    }
}
