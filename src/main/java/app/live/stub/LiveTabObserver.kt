/*
 * Reacts to each emitted room config by storing it on the fragment and applying its data. When the
 * tab adapter's previous pending index was 2 and video mode is on, it turns the camera button on
 * first. Afterwards it records the new room type as the pending index; a null config is ignored.
 */
package app.live.stub

import app.config13.Logger
import app.live.model2.LiveRoomConfig

/**
 * Tab 数据监听器
 */
class LiveTabObserver(private val fragment: LiveRoomFragment) : (LiveRoomConfig?) -> Unit {

    override fun invoke(liveGroup: LiveRoomConfig?) {
        liveGroup?.let { group ->
            fragment.selectedGroup = group
            // This reads pendingIndex before it is overwritten below, so it tests the previous
            // emission's room type.
            if (fragment.gameTypeAdapter?.pendingIndex == 2 &&
                fragment.modePanel?.isVideoMode() == true) {
                fragment.updateCameraButton(true)
            }
            fragment.applyGroupData(group)
            fragment.gameTypeAdapter?.let {
                // Saves the room type so the next emission's check compares against it.
                it.pendingIndex = group.roomType
            }
            Logger.i(LiveRoomFragment.logTag, "-live tab ${group.roomType}")
        }
    }
}
