/*
 * Shows a floating highlights popup for this room when a LiveHighlightsCmd arrives over EventBus,
 * until live stats are first observed. onInitView fetches the activity-scoped LiveRoomViewModel
 * that observeRoomInfo needs, so onInitView must run first. Any liveStats emission then sets
 * highlightsDismissed and cancels an open window. liveHighlights ignores commands for other rooms;
 * it builds and shows the popup when none is registered, and otherwise adjusts a view inside the
 * existing one. onRelease cancels the window if it is still registered.
 */
package app.call.ui

import app.feature.pages.call.beauty.BeautyPageActivity

import android.app.Application
import android.view.View

import java.util.Arrays

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import app.analytics4.EventLogger
import app.bus.AutoRegister as BindEventBus
import app.core4.AppContext
import app.floatwindow.FloatWindowRegistry
import iNd.u.u_2 as FloatConfigBuilder
import iQa.u as FloatManager
import iQk.av as FloatPopup
import iRf.aA_2 as SidePattern
import iRf.cc as ShowPattern
import iRf.d1_2 as DisplayMode
import app.kv.ViewUtils
import app.live.action.LiveRoomViewModel
import app.analytics4.EventLogger as EventTracker
import app.text.props
import app.ui3.ClickHandler
import liveroom.controller.BaseRoomController
import org.greenrobot.eventbus.Subscribe
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.msg.nimsdk.customcmd.LiveHighlightsCmd
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class LiveHighlightsCard(view: View, liveData: LifecycleOwner, stage: Boolean) :
    BaseRoomController(view, liveData, stage) {
    lateinit var viewModel7: LiveRoomViewModel
    /**
     * Once the liveStats observer sets this flag, it never resets, so every later command is
     * ignored.
     */
    var highlightsDismissed: Boolean = false

    override fun onInitView() {
        viewModel7 = ViewModelProvider(activity)[LiveRoomViewModel::class.java]
    }

    override fun bindView(view: View) {
    }

    override fun onRelease() {
        // The key is "g_live_highta" with its last two characters moved to the front, giving
        // "tag_live_high", the same key that observeRoomInfo builds.
        if (FloatWindowRegistry.windows.get("g_live_highta".substring(11, 13) + "g_live_highta".substring(0, 11)) != null) {
            val floatWindow = FloatWindowRegistry.find("g_live_highta".substring(11, 13) + "g_live_highta".substring(0, 11))
            if (floatWindow != null) {
                floatWindow.cancel()
            }
        }
    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()
        // Any emission counts; its value is not read.
        viewModel7.liveStats.observe(lifecycleOwner) {
            highlightsDismissed = true
            if (FloatWindowRegistry.windows.get("ta" + "g_live_high") != null) {
                val floatWindow = FloatWindowRegistry.find("ta" + "g_live_high")
                if (floatWindow != null) {
                    floatWindow.cancel()
                }
            }
        }
    }

    override fun onRoomInfoUpdated(liveRoomInfo: LiveRoomInfo) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveHighlights(liveHighlightsCmd: LiveHighlightsCmd) {
        if (this.highlightsDismissed) {
            return
        }

        val liveId = liveHighlightsCmd.liveId
        // viewModel comes from BaseRoomController, and a command carrying a different room id does
        // nothing.
        if (liveId == this.viewModel.roomName) {
            val existing = FloatWindowRegistry.windows.get(props.get("g_live_highta"))
            // Only one popup is built. When a window is already registered under this key, the
            // branch after this block runs instead.
            if (existing == null) {
                val builder = FloatConfigBuilder()
                // The offsets from the side (x, y) are dp values passed through the conversion; x is negative.
                builder.eq = ViewUtils.intDpToPx(-2)
                builder.gp = ViewUtils.intDpToPx(131)
                builder.nY = ShowPattern.APP
                val application = AppContext.application
                // The builder takes an Application, so a context that is not one is replaced by
                // its applicationContext, cast to Application.
                if (application is Application) {
                    builder.iD = application
                } else {
                    builder.iD = application.applicationContext as Application
                }
                builder.T = null
                builder.g = R.layout.lc_
                builder.nz = false
                // The popup is hidden while the beauty page is in front.
                builder.lA.addAll(Arrays.asList(BeautyPageActivity::class.java))
                builder.jc = true
                builder.d1 =
                    SidePattern.RIGHT_OR_TOP
                // d1() is called after the side is set, and bo() after the display mode is set, so
                // each reads the value just assigned.
                builder.d1()
                builder.dR = true
                builder.Y = DisplayMode.Normal
                builder.bo()
                builder.eq(props.get("g_live_highta"))
                val clickHandler = ClickHandler(
                    this,
                    6
                )
                builder.f4 = true
                builder.gf = clickHandler
                builder.b2 = 100L
                builder.iN = false
                // One event carrying the source and role is sent before the popup is shown.
                val source = props.get("owsh")
                val role = props.get("choran")
                val logger = EventLogger(props.get("ment_live_highlightmo"))
                EventTracker.track(
                    "ent_actionev",
                    logger,
                    source,
                    "lero",
                    role
                )
                logger.send()
                (FloatManager.T(builder.bo()) as FloatPopup).show()
                return
            }

            // When a window exists, its R.id.ixm view is passed to setGoneIfHidden with true. If
            // the window or the view is missing, nothing happens.
            val floatWindow = FloatWindowRegistry.find(props.get("g_live_highta"))
            val provider: View? = floatWindow?.getView()?.findViewById<View>(R.id.ixm)
            if (provider != null) {
                ViewUtils.setGoneIfHidden(provider, true)
            }
        }
    }
}
