package roomctrl

import android.view.View
import androidx.lifecycle.LifecycleOwner
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import liveroom.controller.BaseRoomController

/**
 * Shows whether the viewer follows the room's owner. The header (EvbeRoHeaderView) owns the room
 * follow button and its requests; this controller only observes the room info for the owner's
 * follow state, which the header does not show.
 */
class RoomFollowController(rootView: View, owner: LifecycleOwner) : BaseRoomController(rootView, owner) {
    var followTag: View? = null

    override fun bindView(view: View) {
        followTag = view.findViewById(R.id.zw_inter_room_follow_tag_id)
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        // The host never follows their own room, so the tag stays hidden for them.
        followTag?.visibility = if (!isHost && info.isFollowing) View.VISIBLE else View.GONE
    }
}
