/*
 * Shows the local camera preview inside a container view through the RTC engine held by RtcHelper,
 * and stops it on release or when certain notifications arrive. startPreview builds a fresh
 * SurfaceView, adds it full size to the container, binds it as the local video canvas, sets the
 * capture format and starts the preview. A process-wide counter in RtcHelper goes up on init and
 * down on release, never below zero. A pause sets a pending flag, and the next resume restarts the
 * preview one second later, but only on two named pages. Event-bus codes 4099, 8193 and 8198 mark
 * a resume as pending, stop the preview for video rooms, or start it again.
 */
package app.call.ui

import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import app.config13.Logger2 as Logger
import app.core4.AppContext
import org.greenrobot.eventbus.Subscribe
import app.bus.AutoRegister
import app.live.model.LiveRoomEntity
import app.live.model.NotificationCmdMessage
import app.logs.SliceLogger
import app.rtc.RtcHelper
import app.strings.StringHelper
import app.strings.TagHelper
import app.user3.UserManager
import kotlinx.coroutines.launch
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoCanvas
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers

@AutoRegister
class LivePreviewController(
    val container: ViewGroup,
    owner: LifecycleOwner,
    var pageName: String,
) : BaseRoomController(container, owner, false) {

    /**
     * Replaced on each startPreview call; onRelease detaches it from its parent and sets it back
     * to null.
     */
    var previewView: SurfaceView? = null
    /**
     * Set by onPaused or by event code 4099, and read and cleared by the next onResumed.
     */
    var resumePending = false

    override fun onInitView() {
        // The counter lives in RtcHelper, so every controller instance in the process adds to the
        // same value.
        val count = RtcHelper.releaseCount.incrementAndGet()
        val builder = StringBuilder()
        StringHelper.appendSlice("mera rc add ca", 12, 14, "mera rc add ca".substring(0, 12), builder)
        Logger.logInfo(TAG, builder.append(count).toString())
    }

    override fun bindView(view: View) {
        startPreview()
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {}

    override fun onPaused() {
        resumePending = true
    }

    override fun onResumed() {
        // The restart only happens on the pages named beauty_settings or before_live, and runs
        // through the controller's handler after 1000 ms.
        if (resumePending && pageName in listOf("beauty_settings", "before_live")) {
            handler.postDelayed({ startPreview() }, 1000L)
        }
        // Cleared on every resume, so a later resume with no pause in between does not restart the
        // preview.
        resumePending = false
    }

    override fun onRelease() {
        val count = RtcHelper.releaseCount
        // This guard keeps the shared counter at zero or above, even when release runs more often
        // than init.
        if (count.get() > 0) {
            val newCount = count.decrementAndGet()
            val builder = StringBuilder()
            StringHelper.appendSlice("mera rc loss ca", 13, 15, "mera rc loss ca".substring(0, 13), builder)
            Logger.logInfo(TAG, builder.append(newCount).toString())
        }
        // stopPreview runs on the IO dispatcher, so it can finish after the views below have
        // already been removed.
        owner.lifecycleScope.launch(Dispatchers.IO) {
            RtcHelper.rtcEngine?.stopPreview()
        }

        val view = previewView
        val parent = view?.parent as? ViewGroup
        parent?.removeView(view)
        previewView = null
        container.removeAllViews()
        SliceLogger.logSlice("moveAllViewsre", 12, 14, "moveAllViewsre".substring(0, 12), TAG)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: NotificationCmdMessage) {
        when (event.code) {
            4099 -> resumePending = true
            8193 -> {
                // Only a LiveRoomEntity payload with isVideoRoom set stops the preview; any other
                // payload is ignored.
                val roomEntity = (event.payload as? LiveRoomEntity)?.takeIf { it.isVideoRoom }
                if (roomEntity != null) {
                    owner.lifecycleScope.launch(Dispatchers.IO) {
                        RtcHelper.rtcEngine?.stopPreview()
                    }
                }
            }
            // Unlike the stops, this start runs directly on the main thread.
            8198 -> RtcHelper.rtcEngine?.startPreview()
        }
    }

    fun startPreview() {
        // If rtcInit returns null, the method returns before any view is created or changed.
        val engine = RtcHelper.rtcInit() ?: return
        val parent = container
        previewView = SurfaceView(AppContext.application!!)
        // This orders the surface above other SurfaceViews in the same window.
        previewView!!.setZOrderMediaOverlay(true)
        val localView: View? = previewView
        // Any earlier preview surface or other child is removed before the new one is added.
        if (parent.childCount > 0) {
            parent.removeAllViews()
        }

        // Only FrameLayout and RelativeLayout parents receive the surface; any other ViewGroup
        // leaves it unattached.
        when (parent) {
            is FrameLayout -> parent.addView(localView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            is RelativeLayout -> parent.addView(localView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

        // This is always true here, because localView was just created as a SurfaceView.
        if (localView is TextureView || localView is SurfaceView) {
            val uid = UserManager.getUserIdInt()
            // The canvas is keyed by the current user's integer id from UserManager.
            val mRtcVideoCanvas = VideoCanvas(localView, 1, uid)
            RtcHelper.rtcEngine?.setupLocalVideo(mRtcVideoCanvas)
        }

        // The camera is switched only once per process
        if (!RtcHelper.autoRetry) {
            RtcHelper.autoRetry = true
            engine.switchCamera()
        }

        // The camera captures at 640 by 480 at 15 frames per second.
        val f = CameraCapturerConfiguration.CaptureFormat(640, 480, 15)
        engine.setCameraCapturerConfiguration(CameraCapturerConfiguration(f))

        // On Android 15 and later the preview is stopped first, so startPreview always begins from
        // a stopped state.
        if (RtcHelper.isAndroid15Plus()) {
            engine.stopPreview()
        }
        engine.startPreview()
    }

    companion object {
        @JvmField
        val TAG: String

        /**
         * Runs once, when the class is loaded.
         */
        init {
            val builder = StringBuilder()
            // Because % binds tighter than -, this evaluates as 3 - 2, so i is 1.
            val i = 3 - 2 % 3
            StringHelper.appendSlice("-dq", i, 3, "-dq".substring(0, i), builder)
            TAG = TagHelper.tagOf(LivePreviewController::class.java, builder)
        }
    }
}
