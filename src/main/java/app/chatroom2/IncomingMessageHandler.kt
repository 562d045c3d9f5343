/*
 * Routes each incoming chat-room message by its sessionId. Global-room messages go to roomCallback
 * as type 0 and game-room messages to playerHolder. All other messages are queued on
 * pendingMessages, and a ChatRoomMessageLoop coroutine is started on ChatRoomManager.scope
 * whenever no live loop exists.
 */
package app.chatroom2

import app.config13.Logger2
import app.game.bridge2.GameUtils
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object IncomingMessageHandler : (List<ChatRoomMessage>) -> Unit {

    override fun invoke(messages: List<ChatRoomMessage>) {
        for (message in messages) {
            val roomId = message.sessionId
            when (roomId) {
                ChatRoomJoiner.roomId -> ChatRoomManager.roomCallback?.onEvent(-1, null, message, 0, null, null)
                GameUtils.defaultText -> ChatRoomManager.playerHolder?.onEnterResult(message, 0, null)
                else ->{
                    // With no room recorded, the message is logged and skipped instead of queued.
                    if (ChatRoomManager.enteredRooms.isEmpty()) {
                        Logger2.e("xhs-ChatRoomManager", "not enter room")
                        continue
                    }
                    ChatRoomManager.pendingMessages.offer(message)
                    // 分发任务不存在或已结束时重新启动
                    if (ChatRoomManager.listener == null || ChatRoomManager.listener?.isCancelled == true || ChatRoomManager.listener?.isCompleted == true || ChatRoomManager.listener?.isActive == false) {
                        // Cancelling a job that has already finished has no effect, so this only
                        // clears a listener that is still live.
                        ChatRoomManager.listener?.cancel()
                        ChatRoomManager.listener = ChatRoomManager.scope.launch(block = ChatRoomMessageLoop(2, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }


        }
    }
}
