package overlay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.bus.AutoRegister
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import kotlinx.coroutines.flow.MutableStateFlow
import live.party.ParamTag
import liveroom.controller.BaseRoomController
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The layer laid over the live room's view while the anchor is away (busy in a call or not
 * living) and no PK runs. The room controller launches [collectOverlayState] in the owner's
 * scope; the room info and the anchor-leave events (4114 from the room controller, 4112 when the
 * anchor comes back) set the state it shows.
 */
@AutoRegister
class OverlayController(view: View, owner: LifecycleOwner, autoInit: Boolean) :
    BaseRoomController(view, owner, autoInit) {

    /** True while the overlay is to be shown. */
    val overlayState = MutableStateFlow(false)

    var overlayView: View? = null

    override fun bindView(view: View) {
        val container = rootView as? ViewGroup ?: return
        if (overlayView == null) {
            val overlay = LayoutInflater.from(container.context).inflate(R.layout.live_room_overlay, container, false)
            overlay.visibility = View.GONE
            container.addView(overlay)
            overlayView = overlay
        }
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        val anchorInfo = info.anchorInfo
        overlayState.value = anchorInfo?.isBusyStatus() == true && !info.isPkLive
    }

    override fun onRelease() {
        overlayState.value = false
        overlayView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlayView = null
    }

    /** Shows or hides the overlay with the state while the owner is started. */
    suspend fun collectOverlayState() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            overlayState.collect { shown ->
                overlayView?.visibility = if (shown) View.VISIBLE else View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        when (event.type) {
            // The anchor left (true) or the leave state was cleared (false); PK keeps it hidden.
            4114 -> overlayState.value = event.data as Boolean && !pkLive
            // The anchor joined the chat room again.
            4112 -> overlayState.value = false
        }
    }
}
