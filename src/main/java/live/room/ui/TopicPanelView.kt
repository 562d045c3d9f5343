/*
 * Room controller for a topic image. Clicking the image posts an enabled BooleanState, and this
 * class's main-thread subscriber passes the negated flag to setGoneIfHidden on the image. Any
 * BooleanState on the bus updates the image, whether it comes from this click or from elsewhere.
 */
package live.room.ui

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.bus.AutoRegister
import app.config13.setThrottledClickListener
import app.kv.setGoneIfHidden
import app.model.BooleanState
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class TopicPanelView(v: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(v, lifecycleOwner) {
    var topicImage: ImageView? = null

    override fun bindView(v: View) {
        val image = v.findViewById<ImageView>(R.id.i6h)
        topicImage = image
        image.setThrottledClickListener(ShowTopicPanelAction)
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenTopicPanelEvent(e: BooleanState) {
        // Null until bindView runs, so events that arrive before binding are ignored.
        topicImage?.let {
            it.setGoneIfHidden(!e.enabled)
        }
    }
}
