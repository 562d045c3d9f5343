/*
 * Runs a room controller that shows a game-task tip banner. The banner appears when a
 * GameTaskTipsInfo event arrives on the event bus and disappears after eight seconds or on the
 * close button. Views come from bindView, so events handled before bindView find null views and
 * change nothing. The hide timer is a WeakHandler message with what 100. Each event restarts it,
 * the close button cancels it, and onRelease clears it. Tapping the banner asks the GiftDisplay
 * service for the task dialog with the room's label key and name.
 */
package app.live.partygame

import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.config13.ClickUtils
import app.config13.Logger2
import app.config13.ResourceUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.bus.AutoRegister as BindEventBus
import giftapi.GiftDisplay
import app.live.model2.GameTaskTipsInfo
import app.ui4.ViewUtils
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.util.StringDecoder
import app.util.handler.WeakHandler
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class GameTaskTipsHolder(view: View, l: LifecycleOwner) : BaseRoomController(view, l, true) {

    var tipsLayout: ConstraintLayout? = null
    var tipsText: TextView? = null

    // Hides the tips banner once the delayed message arrives
    val tipsHandler = WeakHandler({ msg: Message ->
        if (msg.what == 100) {
            tipsLayout.setGone()
        }
    }, this)

    override fun onInitView() {}

    override fun bindView(view: View) {
        tipsLayout = view.findViewById(R.id.hpf)
        tipsText = view.findViewById(R.id.htf)
        val btnClose = view.findViewById<ImageView>(R.id.hth)
        btnClose?.setOnClickListener {
            // Drops the pending timer so that no hide for this banner is still queued after the
            // close.
            tipsHandler.removeMessages(100)
            tipsLayout.setGone()
        }

        // Uses a throttled listener so that quick repeated taps do not open the dialog more than
        // once.
        ClickUtils.setThrottledClickListener(tipsLayout) {
            ServiceLocator.get(GiftDisplay::class.java).showTaskDialog(
                activity,
                viewModel.getRoomLabelKey(),
                viewModel.getRoomName()
            )
        }
    }

    override fun onRelease() {
        // A null token removes every pending callback and message, so no hide runs after release.
        tipsHandler.removeCallbacksAndMessages(null)
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {}

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayGameTaskTips(gameTaskTipsInfo: GameTaskTipsInfo) {
        Logger2.logDebug(TAG, StringDecoder.decode("PlayGameTaskTips on") + gameTaskTipsInfo)
        tipsLayout.setVisible()
        tipsText?.text = ResourceUtils.getFormattedString(
            R.string.scp,
            gameTaskTipsInfo.taskName ?: StringDecoder.decode("")
        )
        // Removing before sending restarts the countdown. A second event five seconds after the
        // first keeps the banner visible until thirteen seconds, not eight.
        tipsHandler.removeMessages(100)
        tipsHandler.sendMessageDelayed(Message().also { it.what = 100 }, 8000)
    }

    companion object {
        private val TAG = StringDecoder.decode("omPartyGameTaskTipsControllerRo")
    }
}
