/*
 * Shows the loading dialog and has gameViewModel start a game on the room call id. An empty id is
 * used when call info is missing, and no request is sent if gameViewModel is null.
 */
package app.liveroom.follow

import chatmsg.GameEntity

class GameActionHandler(
    private val fragment: LiveRoomFragment
) : (GameEntity, Int) -> Unit {
    override fun invoke(entity: GameEntity, gameType: Int) {
        fragment.loadingDialog?.show()
        fragment.gameViewModel?.let { common ->
            val channelId = fragment.callInfo?.getRoomCallId() ?: ""
            common.sendStartGame(channelId)
        }
    }
}
