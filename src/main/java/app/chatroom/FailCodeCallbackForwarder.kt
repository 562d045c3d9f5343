package app.chatroom

/**
 * Passes a failure code straight to the controller's requestCallback, changing nothing.
 */
class FailCodeCallbackForwarder(private val controller: ChatRoomController) : (Int)->Unit
{
    override fun invoke(code: Int)
    {
        controller.requestCallback.onFailed(code)
    }
}
