package holder

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.kv.addFragment
import app.liveroom.follow.PrivateRoomChatFragment
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import liveroom.controller.BaseRoomController

/**
 * Hosts the room's message list in the message container of the given view: once the view is
 * bound, a [PrivateRoomChatFragment] with the room's params is added to the container, unless the
 * container is missing or already holds the list.
 */
class MsgContainerViewHolder(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {
    var container: View? = null
    var messageFragment: PrivateRoomChatFragment? = null

    override fun bindView(view: View) {
        container = view.findViewById(R.id.hqf)
    }

    override fun onInitView() {
        if (container == null) return
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.findFragmentById(R.id.hqf) != null) return
        val params = roomParams
        val fragment = PrivateRoomChatFragment().apply {
            arguments = Bundle().apply { putParcelable("" + "om_data", params) }
        }
        messageFragment = fragment
        fragmentManager.addFragment(R.id.hqf, fragment)
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {}
}
