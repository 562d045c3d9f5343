package roomctrl

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.live3.ControllerRegistry
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import live.room.ui.EvbeRoHeaderView
import liveroom.controller.BaseRoomController

/**
 * The party room's share button: it opens the room panel (share and room actions) through the
 * header's openRoomPanel, which picks the panel by the user's role.
 */
class RoomShareController(rootView: View, owner: LifecycleOwner) : BaseRoomController(rootView, owner) {
    var shareButton: View? = null

    override fun bindView(view: View) {
        shareButton = view.findViewById(R.id.zw_inter_room_share_btn_id)
        shareButton?.setOnClickListener {
            // The header registers itself when it is created; before that there is no panel to open.
            (ControllerRegistry.findController(EvbeRoHeaderView::class.java) as EvbeRoHeaderView?)?.openRoomPanel()
        }
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        // The panel needs the live id, so the button is shown only once the room has one.
        shareButton?.visibility = if (info.liveId.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
