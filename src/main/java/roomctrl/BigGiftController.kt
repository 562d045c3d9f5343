package roomctrl

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.live.ui.LiveRoomActivity
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import liveroom.controller.BaseRoomController

/**
 * Hands the party room's big gift container to the room activity's gift controller, so big gift
 * animations play over this room; on release the container is taken back (EvbeRoFragment's
 * onDestroy clears it as well).
 */
class BigGiftController(rootView: View, owner: LifecycleOwner) : BaseRoomController(rootView, owner) {
    var container: ViewGroup? = null

    override fun bindView(view: View) {
        container = view.findViewById(R.id.zw_inter_com_big_gift_container_id)
        (activity as? LiveRoomActivity)?.giftController?.container = container
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
    }

    override fun onRelease() {
        val giftController = (activity as? LiveRoomActivity)?.giftController ?: return
        // Another room may have handed over its own container in the meantime; that one stays.
        if (giftController.container === container) {
            giftController.clearContainer()
        }
        container = null
    }
}
