/*
 * Passes a possibly null throwable straight to requestCallback.onException, with no logging or
 * wrapping.
 */
package app.chatroom

class ExceptionCallbackForwarder(private val controller: ChatRoomController) : (Throwable?)->Unit
{
    override fun invoke(throwable: Throwable?)
    {
        controller.requestCallback.onException(throwable)
    }
}
