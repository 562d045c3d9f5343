/*
 * Forwards a lucky-gift banner click's uid and room info to FloatAnimController.onFloatClick.
 */
package live.room.ui

import app.live.model2.RoomEventInfo

class GiftWonClickHandler(private val cs: FloatAnimController) : (String, RoomEventInfo<*>?) -> Unit {
    override fun invoke(uid: String, info: RoomEventInfo<*>?) {
        FloatAnimController.onFloatClick(cs, uid, info)
    }
}
