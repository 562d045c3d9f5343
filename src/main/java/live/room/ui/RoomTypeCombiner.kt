/*
 * Combines the room type with the canJoin state into the mask flag. It is true only when roomType
 * is 0 and isRealLive is false, so a null type always gives false.
 */
package live.room.ui

import app.config13.Logger2.logDebug
import app.flags.StringHelper

class RoomTypeCombiner : (@JvmSuppressWildcards Int?, @JvmSuppressWildcards Boolean) -> @JvmSuppressWildcards Boolean {
    override fun invoke(roomType: Int?, isRealLive: Boolean): Boolean {
        logDebug(
            StringHelper.decode("itchRoomModeControllerSw"),
            StringHelper.decode("ableRealLive en") + isRealLive + StringHelper.decode("roomType , ") + roomType
        )
        return roomType == 0 && !isRealLive
    }
}
