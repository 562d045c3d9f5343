/*
 * Receives room events on the main thread and, for code 94208 carrying a video canvas config,
 * either renders remote video or drives the local camera preview. View binding and room info
 * updates do nothing. While any chat is active, the event is logged and dropped, so no rendering
 * or camera state changes.
 */
package app.evbero

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.callreport.ChatStateManager
import app.config13.Logger2
import app.rtc.RtcHelper
import app.rtc.RtcController.VideoRenderer as RtcVideoRenderer
import app.rtc.VideoCanvasConfig
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode
import app.bus.AutoRegister
import live.room.model.IntObjectHolderDefault
import org.greenrobot.eventbus.Subscribe

@AutoRegister
class PartyVideoController(
    rootView: View,
    fragment: LifecycleOwner,
    isPortrait: Boolean
) : BaseRoomController(rootView, fragment, isPortrait) {
    companion object {
        @JvmField
        val TAG: String = PartyVideoController::class.simpleName ?: ""
    }

    override fun bindView(rootView: View) {

    }

    override fun onRoomInfoUpdated(liveRoomInfo: LiveRoomInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyVideoEvent(event: IntObjectHolderDefault) {
        when (event.code) {
            94208 -> {
                if (ChatStateManager.getInstance().isInAnyChat) {
                    Logger2.log(
                        TAG,
                        "ora operation,in callag".substring(21, 23) + "ora operation,in callag".substring(0, 21)
                    )
                    return
                }
                // A payload of any other type ends handling silently.
                val canvasConfig = event.payload as? VideoCanvasConfig ?: return
                // Channel names other than these two are ignored.
                when (canvasConfig.channelName) {
                    "remote_video" -> {
                        RtcVideoRenderer.soundEngine(canvasConfig)
                    }
                    "camera_preview" -> {
                        val isShowPreview = canvasConfig.renderLocal
                        // Within this class autoRetry is only ever set to true, so the camera is
                        // switched once, the first time a preview is shown, unless other code
                        // clears the flag.
                        if (isShowPreview && !RtcHelper.autoRetry) {
                            RtcHelper.autoRetry = true
                            RtcHelper.switchCamera()
                        }
                        RtcVideoRenderer.soundEngine(canvasConfig)
                        // Showing the preview enables capture and unmutes publishing, while hiding
                        // it does the reverse, so the two calls always stay in opposite states.
                        RtcHelper.enableLocalVideo(isShowPreview)
                        RtcHelper.muteLocalVideoStream(!isShowPreview)
                    }
                }
            }
        }
    }
}
