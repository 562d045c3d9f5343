/*
 * For the controller's current room and only outside any chat, mutes all remote video, posts event
 * 94211 carrying the live id and logs; the Boolean argument is unused.
 */
package app.evbero

import app.callreport.ChatStateManager
import app.config13.Logger2
import app.rtc.RtcHelper
import app.bus.EventBus as EventPoster
import live.room.model.IntObjectHolderDefault

class MuteAllRemoteVideoHandler(@JvmField val liveRoom: PartyVideoController) : (String, Boolean) -> Unit {
    override fun invoke(anchorLiveId: String, remoe: Boolean) {
        // A null roomParams never equals the non-null id, so the handler returns without acting.
        if (anchorLiveId != liveRoom.roomParams?.liveId || ChatStateManager.getInstance().isInAnyChat) return
        RtcHelper.muteAllRemoteVideoStreams(true)
        EventPoster.post(IntObjectHolderDefault(94211, anchorLiveId))
        Logger2.log(PartyVideoController.TAG, "mu" + "te all video")
    }
}
