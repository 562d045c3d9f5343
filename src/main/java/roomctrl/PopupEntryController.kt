package roomctrl

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.kv.DeviceUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import liveroom.controller.BaseRoomController

/**
 * A room entered from a popup (enterFrom "popup_go") in lite mode gets a back button that leaves
 * the room and returns to the screen the popup was shown over.
 */
class PopupEntryController(rootView: View, owner: LifecycleOwner) : BaseRoomController(rootView, owner) {
    var backButton: View? = null

    override fun bindView(view: View) {
        backButton = view.findViewById(R.id.zw_inter_room_popup_back_id)
        backButton?.visibility = View.VISIBLE
        backButton?.setOnClickListener {
            if (!DeviceUtils.isActivityInvalid(activity)) {
                activity.finish()
            }
        }
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
    }
}
