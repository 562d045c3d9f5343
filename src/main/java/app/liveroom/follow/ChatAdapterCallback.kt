package app.liveroom.follow

import androidx.lifecycle.ViewModelProvider
import app.chat.item.TextFlagItem
import app.gameroom.viewmodel.GameViewModel

/**
 * Click on a guess-question row of the private room chat: answers it for the room of the current
 * call. The fragment's pageResult observer marks the row and closes the loading dialog.
 */
class ChatAdapterCallback(private val fragment: PrivateRoomChatFragment) : (TextFlagItem, Int) -> Unit {
    override fun invoke(item: TextFlagItem, position: Int) {
        val roomId = fragment.roomInfo?.roomId ?: return
        ViewModelProvider(fragment.requireActivity())[GameViewModel::class.java].acceptFunGame(roomId, position, item)
    }
}
