/*
 * Drives a staged overlay in the live room: a task panel, then a mic panel, inside a control
 * panel. observeRoomInfo fetches the getNewbieGuide config once. Its boolean flag is kept in
 * featureEnabled, and a false flag hides the control panel. Code-4186 events on the main thread
 * show the task stage, only when the flag is set, and reposition the floating and mic icons from
 * the event payload. Taps step from the task stage to the mic stage to closed, and closing passes
 * true to setControlVisible.
 */
package live.room.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.config13.ClickUtils
import liveroom.controller.BaseRoomController
import kotlinx.coroutines.CoroutineStart
import app.bus.AutoRegister
import app.draw.AppUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import app.net9.ApiServiceFactory
import org.greenrobot.eventbus.ThreadMode
import app.network9.FormBodyHolder
import live.room.api.LiveRoomApi
import live.party.ParamTag
import org.greenrobot.eventbus.Subscribe as OnEvent
import app.ui4.LoadingDialogHelper
import app.ui4.ViewUtils
import app.kv.ViewUtils as ViewHelper
import lat.LiveInfoViewModel

@AutoRegister
class LiveRoomOverlay(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    private lateinit var statusText: TextView

    private lateinit var controlPanel: ConstraintLayout

    private lateinit var taskPanel: ConstraintLayout

    private lateinit var micPanel: ConstraintLayout

    private lateinit var micIcon: ImageView

    private lateinit var floatingIcon: ImageView

    private lateinit var viewModel15: LiveInfoViewModel

    /**
     * Stays false until the guide response arrives; a task event before then does not show the
     * panels, though the icon margin is still applied.
     */
    private var featureEnabled = false

    override fun bindView(rootView: View) {
        // The ViewModel is scoped to the activity, so the instance is shared with anything else in
        // that activity asking for LiveInfoViewModel; its viewModelScope runs the guide request.
        viewModel15 = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[LiveInfoViewModel::class.java]

        controlPanel = rootView.findViewById(R.id.hq6)
        taskPanel = rootView.findViewById(R.id.k_6)
        micPanel = rootView.findViewById(R.id.k_5)
        statusText = rootView.findViewById(R.id.icb)
        micIcon = rootView.findViewById(R.id.ivAvatar)
        floatingIcon = rootView.findViewById(R.id.h5x)

        // Each throttled tap advances one stage: with the task panel showing it swaps to the mic
        // panel, and with the mic panel showing it closes the control panel. With neither panel
        // visible the tap does nothing.
        ClickUtils.setThrottledClickListener(controlPanel) {
            when {
                ViewHelper.isVisible(taskPanel) -> {
                    ViewUtils.setGone(taskPanel)
                    ViewUtils.setVisible(micPanel)
                }
                ViewHelper.isVisible(micPanel) -> {
                    ViewUtils.setGone(controlPanel)
                    setControlVisible(true)
                }
            }
        }

        // Tapping the status text skips any remaining stage and closes the overlay the same way
        // the last stage does.
        ClickUtils.setThrottledClickListener(statusText) {
            ViewUtils.setGone(controlPanel)
            setControlVisible(true)
        }

    }

    override fun observeRoomInfo() {
        val client = ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)

        val flow = client.getNewbieGuide(FormBodyHolder.getFormBody())
        val apiFlow = AppUtils.wrapFlow(flow)
        apiFlow.startIn(viewModel15.viewModelScope, CoroutineStart.DEFAULT)

        LoadingDialogHelper.resetLoading(apiFlow)

        apiFlow.dataEvents.observe(null) { data: JsonObject? ->
            data?.let {
                // The lookup key is built by swapping the two halves of a four-character literal.
                val s = "owsh".substring(0, 2)
                val key = "owsh".substring(2, 4) + s
                val flag: JsonElement? = data[key]
                // A missing key leaves flag null, which counts as disabled, as does any false
                // value.
                val enabled = flag?.asBoolean == true

                featureEnabled = enabled
                if (!enabled) {
                    ViewUtils.setGone(controlPanel)
                }
            }
        }

    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {}

    override fun onRelease() {}

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {

        when (event.code) {
            4186 -> {
                // Any payload that is not a Triple ends handling; the Int casts below throw if the
                // second or third element is not an Int.
                val triple = event.payload as? Triple<*, *, *> ?: return
                when (triple.first) {
                    "task" -> {
                        if (featureEnabled) {
                            ViewUtils.setVisible(controlPanel)
                            setControlVisible(false)
                            ViewUtils.setVisible(taskPanel)
                            ViewUtils.setGone(micPanel)
                        }

                        val lp = floatingIcon.layoutParams as ConstraintLayout.LayoutParams
                        // For the task stage only the third element is used, as the floating
                        // icon's top margin in pixels.
                        lp.topMargin = triple.third as Int
                        floatingIcon.layoutParams = lp
                    }

                    "mic" -> {
                        val lp = micIcon.layoutParams as ConstraintLayout.LayoutParams
                        // Example, assuming dpToPxInt scales by a density of 2: second=300 and
                        // third=500 give a top margin of 300+40=340 and a start margin of
                        // 500-92/2=454. The icon therefore sits left of the given x by half of
                        // 46dp.
                        lp.topMargin = triple.second as Int + ViewHelper.dpToPxInt(20)
                        lp.setMarginStart(triple.third as Int - ViewHelper.dpToPxInt(46) / 2)
                        micIcon.layoutParams = lp
                    }

                }

            }
        }


    }

    /**
     * 设置控制面板的隐藏/显示状态
     *
     * @param show true显示，false隐藏
     */
    fun setControlVisible(show: Boolean) {
        // Returns quietly when the activity's layout has no such view.
        val layout = activity.findViewById<View?>(R.id.h4b) ?: return
        ViewHelper.setGoneIfHidden(layout, show)
    }

}
