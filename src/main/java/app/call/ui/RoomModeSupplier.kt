/*
 * Returns the room's mode type, or MODE_NONE's value when roomParams or its mode type is null.
 */
package app.call.ui

import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType

class RoomModeSupplier(
    val panel: RoomMusicPlayerController
) : () -> Int {
    override fun invoke(): Int = panel.roomParams?.getModeType() ?: RoomModeType.MODE_NONE.value
}
