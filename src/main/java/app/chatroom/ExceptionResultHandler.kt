/*
 * Exception path for sending a chat room message. It logs a warning with the throwable's message,
 * builds an error result with code 3 and the throwable, attaches a RoomState for the controller's
 * message type, and delivers it through callback.onLoaded.
 */
package app.chatroom

import app.config13.Logger2
import app.roomstate.RoomState
import app.util.StringDecoder

class ExceptionResultHandler(private val controller: ChatRoomController) : (Throwable?)->Unit
{
    override fun invoke(throwable: Throwable?)
    {
        // A null throwable makes the appended text the literal null.
        Logger2.logWarning(
            StringDecoder.decode("mChatRoomNi"),
            StringDecoder.decode("ndChatRoomMessage exception message : se") + throwable?.message
        )
        val failedResult = ChatRoomController.errorResult(
            3,
            StringDecoder.decode("ndChatRoomMessage exceptionse"),
            throwable
        ).apply {
            value = RoomState(controller.messageType)
        }

        // With no callback set, the result is built and dropped.
        controller.callback?.onLoaded(failedResult)
    }
}
