package app.call

import android.app.Activity
import app.analytics4.EventLogger
import app.analytics4.EventLogger as EventTracker
import app.base3.LtrDialog
import app.liveroom.audit.LiveRoomHost
import jalsazo.camvideo.live.lib_commons.model.user.EvbeRoStatusInfo
import com.jalsazo.lib.ralratia.ServiceLocator
import app.strings.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.UserInfo

/**
 * Runs with the room lookup result. The popup is always closed first; a null result opens nothing.
 */
class AnchorSelectHandler(private val activity: Activity, private val dialog: LtrDialog): (EvbeRoStatusInfo?) -> Unit {
    override fun invoke(info: EvbeRoStatusInfo?) {
        dialog.dismiss()
        info?.let { roomInfo ->
            val actionTag = StringDecoder.decode("ickcl")
            val logger = EventLogger(StringDecoder.decode("ter_party_pop_upen"))
            EventTracker.track(
                "ent_actionev",
                logger,
                actionTag,
                "ter_anchor_uiden",
                roomInfo.anchorUid ?: StringDecoder.decode(""))
            logger.sendDefault()
            // Opens the recommended anchor's live room from this activity.
            // Mask 432 leaves the uid list, poster id, game and audit state at their defaults;
            // the room's live id goes in the one String slot.
            LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(ServiceLocator.get(LiveRoomHost::class.java),
                activity,
                UserInfo().apply {
                    uid = roomInfo.anchorUid ?: StringDecoder.decode("")
                },
                StringDecoder.decode("pup_gopo"),
                roomInfo.roomType,
                null, 0, roomInfo.liveId, null, null, 432)
        }

    }
}
