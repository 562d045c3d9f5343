package roomtop

import android.view.View
import androidx.lifecycle.LifecycleOwner
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import liveroom.controller.BaseRoomController

/**
 * The room's task guide: once started, it is shown the first time the room info asks for it
 * (pop_task_guide) and stays until the viewer taps it; it is not shown again in this room.
 */
class RoomGuideController(rootView: View, owner: LifecycleOwner) : BaseRoomController(rootView, owner) {
    var guideView: View? = null
    var started = false
    var shown = false

    override fun bindView(view: View) {
        guideView = view.findViewById(R.id.zw_inter_room_guide_id)
        guideView?.setOnClickListener { it.visibility = View.GONE }
    }

    /** Arms the guide; room info that arrived before the call is checked at once. */
    fun start() {
        started = true
        viewModel.roomInfo.value?.let { showIfAsked(it) }
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        showIfAsked(info)
    }

    fun showIfAsked(info: LiveRoomInfo) {
        if (!started || shown || !info.isPopTaskGuide) return
        shown = true
        guideView?.visibility = View.VISIBLE
    }
}
