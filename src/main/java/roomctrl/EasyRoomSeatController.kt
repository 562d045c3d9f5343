package roomctrl

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import liveroom.controller.BaseRoomController

/**
 * The easy room's seat line (lite mode): how many users are on the mic seats and, when the room
 * counts them, how many are waiting to get on.
 */
class EasyRoomSeatController(rootView: View, owner: LifecycleOwner, autoInit: Boolean) :
    BaseRoomController(rootView, owner, autoInit) {
    var seatCountText: TextView? = null
    var applicantCountText: TextView? = null

    override fun bindView(view: View) {
        seatCountText = view.findViewById(R.id.zw_inter_room_easy_seat_count_id)
        applicantCountText = view.findViewById(R.id.zw_inter_room_easy_apply_count_id)
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        seatCountText?.text = (info.micList?.size ?: 0).toString()
        val applicants = info.micApplicantCount
        applicantCountText?.visibility = if (applicants > 0) View.VISIBLE else View.GONE
        applicantCountText?.text = applicants.toString()
    }
}
