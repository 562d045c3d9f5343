/*
 * Failure path for a send that returns a numeric code. It logs the code and builds a ValueHolder
 * carrying a RoomState for the message type. Unlike the exception path, this goes to
 * callback.onRemoved and is skipped when callback is null.
 */
package app.chatroom

import app.config13.Logger2
import app.roomstate.RoomState
import app.state.ValueHolder
import app.util.StringDecoder

class FailCodeResultHandler(private val controller: ChatRoomController) : (Int)->Unit
{
    override fun invoke(code: Int)
    {
        Logger2.logInfo(StringDecoder.decode("mChatRoomNi"),
            StringDecoder.decode("ndChatRoomMessage fail , code is : se") + code)

        val message = StringDecoder.decode("ndChatRoomMessage failse")
        // Here count is 3, as in ExceptionResultHandler, retryCount holds the failure code and tag
        // holds the message text.
        val failedResult = ValueHolder<RoomState>()
            .apply {
                count = 3
                retryCount = code
                tag = message
                value = RoomState(controller.messageType)
            }

        controller.callback?.onRemoved(failedResult)
    }
}
