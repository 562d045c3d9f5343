package live.room.ui

import app.live.model2.RoomEventInfo

class WinGameClickHandler(private val cs: FloatAnimController) : (String, RoomEventInfo<*>?) -> Unit {
    /**
     * A game-won banner leads to the winner's room like the gift banners do, through onFloatClick.
     */
    override fun invoke(uid: String, info: RoomEventInfo<*>?) {
        FloatAnimController.onFloatClick(cs, uid, info)
    }
}
