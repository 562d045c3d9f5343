/*
 * Supplies a new EnterRoomCallback on every invoke; it holds no state.
 */
package app.chatroom2

object CallbackFactory : () -> EnterRoomCallback{

    override fun invoke(): EnterRoomCallback {
        return EnterRoomCallback()
    }

}
