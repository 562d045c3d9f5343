/*
 * Success path for a sent chat room message. It reports success to the controller and logs the
 * message. It then starts CallbackExtensionWaiter in a new MainScope, so the waiting happens in a
 * coroutine on the main dispatcher without blocking this call.
 */
package app.chatroom

import app.config13.Logger2
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SuccessHandler(
    private val controller: ChatRoomController,
    private val message: ChatRoomMessage
) : ()->Unit
{
    override fun invoke()
    {
        message.callbackExtension
        controller.sendSuccess()

        Logger2.logDebug("Ni" + "mChatRoom", "se" + "ndChatRoomMessage success, " + message)

        MainScope().launch {
            CallbackExtensionWaiter(message).run()
        }
    }
}
