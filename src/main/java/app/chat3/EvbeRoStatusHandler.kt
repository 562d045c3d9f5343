/*
 * Opens a live room from the chat screen for a status object. When the anchor is the current user,
 * it opens that user's own room. Otherwise it starts viewing the anchor's room with a user info
 * built from the status. A null argument does nothing.
 */
package app.chat3

import app.liveroom.audit.LiveRoomHost
import com.jalsazo.lib.ralratia.ServiceLocator
import app.user3.UserManager
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.user.EvbeRoStatusInfo

class EvbeRoStatusHandler(private val panel: ChatFragment) : (Any?) -> Unit {
    override operator fun invoke(evbeRoStatusInfo: Any?) {
        (evbeRoStatusInfo as EvbeRoStatusInfo?)?.let { value ->
            if (UserManager.isMySelf(value.anchorUid)) {
                val liveRoomHost = ServiceLocator.get(LiveRoomHost::class.java) as LiveRoomHost
                // The last flag is true only when the panel's userInfo exists and isUser is true.
                liveRoomHost.openLiveRoom(
                    panel.requireActivity(),
                    "fr" + "om_im_chat",
                    panel.userInfo?.isUser == true
                )
            } else {
                val liveRoomHost = ServiceLocator.get(LiveRoomHost::class.java) as LiveRoomHost
                val activity = panel.requireActivity()
                val info = UserInfo().apply {
                    // A missing anchor id or live id becomes an empty string rather than null.
                    uid = value.anchorUid ?: ""
                    liveId = value.liveId ?: ""
                }
                // Mask 496 leaves tags, poster, game and audit state at their defaults.
                LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(
                    liveRoomHost,
                    activity,
                    info,
                    "fr" + "om_im_chat",
                    value.roomType,
                    null, 0, null, null, null, 496
                )
            }
        }
    }
}
