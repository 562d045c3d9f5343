package roomtop

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import kotlinx.coroutines.launch
import liveroom.controller.BaseRoomController

/**
 * The party room's title line below the header: the room number and the count of viewers. The
 * header (EvbeRoHeaderView) binds the room name and cover; this controller only observes the room
 * view model for the number and the viewer count.
 */
class RoomTitleController(rootView: View, owner: LifecycleOwner) : BaseRoomController(rootView, owner) {
    var roomNumberText: TextView? = null
    var viewerCountText: TextView? = null

    override fun bindView(view: View) {
        roomNumberText = view.findViewById(R.id.zw_inter_room_id_text_id)
        viewerCountText = view.findViewById(R.id.zw_inter_room_online_count_id)
        owner.lifecycleScope.launch {
            viewModel.viewerCounter.collect { count ->
                viewerCountText?.text = count.toString()
            }
        }
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        roomNumberText?.text = info.liveId ?: ""
    }
}
