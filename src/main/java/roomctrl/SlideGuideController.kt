package roomctrl

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.kv.KvStore
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import liveroom.controller.BaseRoomController

/**
 * The swipe guide over the room: it tells the viewer that rooms can be swiped (BlurSwipeController
 * pages them). It is shown once per install, to viewers only, and goes away on a tap or after
 * a few seconds.
 */
class SlideGuideController(rootView: View, owner: LifecycleOwner) : BaseRoomController(rootView, owner) {
    var guideView: View? = null
    val hideGuide = Runnable { dismiss() }

    override fun bindView(view: View) {
        guideView = view.findViewById(R.id.zw_inter_room_slide_guide_id)
        guideView?.setOnClickListener { dismiss() }
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        val guide = guideView ?: return
        if (isHost || KvStore.getBooleanOrDefault(GUIDE_SHOWN_KEY, false)) return
        KvStore.putBoolean3(GUIDE_SHOWN_KEY, true)
        guide.visibility = View.VISIBLE
        handler.postDelayed(hideGuide, GUIDE_DURATION_MS)
    }

    fun dismiss() {
        handler.removeCallbacks(hideGuide)
        guideView?.visibility = View.GONE
    }

    override fun onRelease() {
        handler.removeCallbacks(hideGuide)
    }

    companion object {
        const val GUIDE_SHOWN_KEY = "room_slide_guide_shown"
        const val GUIDE_DURATION_MS = 3000L
    }
}
