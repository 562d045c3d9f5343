package roomtop

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import liveroom.controller.BaseRoomController

/**
 * The easy room's compact header (lite mode): one line with the party's title, shown instead of
 * the animated header parts.
 */
class EasyRoomHeaderController(rootView: View, owner: LifecycleOwner, autoInit: Boolean) :
    BaseRoomController(rootView, owner, autoInit) {
    var headerBar: View? = null
    var titleText: TextView? = null

    override fun bindView(view: View) {
        headerBar = view.findViewById(R.id.zw_inter_room_easy_header_id)
        titleText = view.findViewById(R.id.zw_inter_room_easy_title_id)
        headerBar?.visibility = View.VISIBLE
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        // A room without a party profile keeps the last title shown.
        val profile = info.profileInfo ?: return
        titleText?.text = profile.title ?: ""
    }
}
