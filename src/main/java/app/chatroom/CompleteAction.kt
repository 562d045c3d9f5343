/*
 * Completion callback that returns the result of the controller's sendSuccess, which must be Unit
 * here.
 */
package app.chatroom

class CompleteAction(private val controller: ChatRoomController) : ()->Unit
{
    override fun invoke() = controller.sendSuccess()
}
