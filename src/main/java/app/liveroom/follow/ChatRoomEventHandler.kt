/*
 * Routes chat room callbacks to the fragment. Type 0 carries a message and type 1 a notice; any
 * other type is ignored. Each non-null model is posted to mainHandler, so the fragment's handlers
 * run on that handler's thread whatever thread the callback arrives on.
 */
package app.liveroom.follow

import chaterror.ChatRoomError
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import chatmsg.SilentMessage
import app.config13.Logger2 as LogUtil

class ChatRoomEventHandler(
    private val fragment: PrivateRoomChatFragment
) : (Int, ChatRoomMessage?, ChatRoomError?) -> Unit {
    override fun invoke(type: Int, model: ChatRoomMessage?, errMsg: ChatRoomError?) {
        when (type) {
            0 -> {
                // Silent messages return before logging or dispatch.
                if (model is SilentMessage) {
                    return
                }
                LogUtil.d(
                    fragment.TAG,
                    "handlerChatRoomEvent thread=${Thread.currentThread().name} model=$model"
                )
                // A null model is dropped without a post.
                model?.let { msg ->
                    fragment.mainHandler.post {
                        fragment.onChatRoomMessage(msg)
                    }
                }
            }
            1 -> {
                model?.let { msg ->
                    fragment.mainHandler.post {
                        fragment.onChatRoomNotice(msg)
                    }
                }
            }
        }
    }
}
