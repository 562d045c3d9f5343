package support

import android.view.View
import android.view.ViewGroup
import app.liveroom.follow.PrivateRoomChatFragment
import jalsazo.camvideo.live.R

/**
 * Posted on a view so that it runs once the view has been laid out; [kind] selects what runs.
 * 8: the private room chat list starts below the seat area ([view], the activity's seat frame).
 */
class DeferredViewTask(val kind: Int, val view: View, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                val fragment = target as PrivateRoomChatFragment
                // The fragment may have left its activity before the post ran.
                if (!fragment.isAdded) return
                val chatList = fragment.view?.findViewById<View>(R.id.hri) ?: return
                val params = chatList.layoutParams as? ViewGroup.MarginLayoutParams ?: return
                if (params.topMargin != view.bottom) {
                    params.topMargin = view.bottom
                    chatList.layoutParams = params
                }
            }
        }
    }
}
