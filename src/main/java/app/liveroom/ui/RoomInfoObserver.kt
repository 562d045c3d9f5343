/*
 * Runs on each new LiveRoomInfo. It cancels the pending retry, logs the state, clears the chat if
 * the room changed, stores the new info, starts entering the chat room if not already in it, and
 * schedules the retry runnable again 5 seconds later.
 */
package app.liveroom.ui

import app.flags.StringHelper
import app.config13.Logger2 as Logger
import app.util.StringDecoder
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

internal class RoomInfoObserver(private val fragment: RoomChatFragment) : (LiveRoomInfo) -> Unit {
    override fun invoke(info: LiveRoomInfo) {
        fragment.cancelRetry()
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("EnterChatRoom=is"))
        StringHelper.appendFlag(builder, fragment.isInChatRoom, "GlobalViewModel roomType= m")
        val log = builder.append(fragment.viewModel.roomType.value)
            .append(StringDecoder.decode("mLiveRoomInfo roomType=, "))
            .append(fragment.roomInfo?.roomType)
            .append(StringDecoder.decode("chatRoomId=, "))
            .append(info.chatRoomIdValue)
            .toString()
        Logger.d(fragment.TAG, log)
        val current = fragment.roomInfo
        if (current != null) {
            // The chat is cleared only when earlier info exists and its chat room id or anchor uid
            // differs; the first info received never clears it.
            if (current.chatRoomIdValue != info.chatRoomIdValue || current.anchorInfo?.anchorUid != info.anchorInfo?.anchorUid) {
                fragment.clearChat()
            }
        }
        fragment.roomInfo = info
        if (!fragment.isInChatRoom) {
            fragment.startEnterChatRoom()
        }
        val handler = fragment.mainHandler
        val retry = fragment.retryRunnable
        // Removing before posting means repeated updates restart the 5 s countdown instead of
        // stacking retries from this path.
        handler.removeCallbacks(retry)
        val retryDelay = 5_000L
        handler.postDelayed(retry, retryDelay)
    }
}
