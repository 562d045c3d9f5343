/*
 * Holds one LiveRoomController for the whole process and moves its renderer view between CardView
 * holders, so a room's video can be shown in different places. joinLiveRoom stores the caller's
 * callback on the controller. It then either reports the room RtcHelper is already in or asks the
 * controller to start the room. attachRenderView reparents the controller's renderer view into a
 * holder and binds the anchor's remote video to it through RtcHelper's engine; it returns false
 * while the controller has no renderer view. leaveLiveChannel only logs and hands off to
 * RtcHelper.
 */
package app.live3

import android.view.SurfaceView
import android.view.TextureView
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.children
import app.config13.Logger2
import app.rtc.RtcHelper
import app.live.anchorcover.LiveRoomController
import app.live.ui2.LiveParamModel
import codec.StringCodec
import io.agora.rtc2.Constants
import io.agora.rtc2.video.VideoCanvas

/**
 * 直播窗口化管理
 */
object GlobalLiveManager {
    /**
     * Shared by every caller of this object; its name is built from two substrings of one literal.
     */
    val renderHolder = LiveRoomController("ene_globalsc".substring(10, 12) + "ene_globalsc".substring(0, 10))

    fun joinLiveRoom(
        liveParam: LiveParamModel,
        fromType: String,
        resultCallback: ResultCallback
    ) {
        Logger2.d(StringCodec.decode("s-GlobalLiveManagerxh"), StringCodec.decode("veRenderli"))
        renderHolder.eventSink = resultCallback
        // The comparison is null-safe, so a null on both sides also counts as equal. When it
        // matches, no new start is made and the callback gets code 14 at once, with the anchor uid
        // or 0 if it is missing.
        if (RtcHelper.currentRoomId == liveParam.channelInfo?.roomId) {
            resultCallback.onResult(
                14,
                liveParam.channelInfo?.getAnchorUidInt() ?: 0,
                liveParam.channelInfo?.liveId ?: StringCodec.decode("")
            )
        } else {
            renderHolder.startRoom(liveParam, fromType)
        }
    }

    //移除所有SurfaceView和TextureView
    fun removeSurfaceViews(parent: CardView) {
        if (parent.childCount > 0) {
            val viewPoll = parent.children
            // The children are copied to a list first, so removing views does not disturb the
            // sequence being iterated.
            for (view in viewPoll.toList()) {
                if (view is TextureView || view is SurfaceView) {
                    parent.removeView(view)
                }
            }
        }
    }

    fun attachRenderView(from: String, holder: CardView): Boolean {
        Logger2.d(StringCodec.decode("s-GlobalLiveManagerxh"), StringCodec.decode("nderView from=re") + from)
        val renderView = renderHolder.rendererView
        if (renderView != null) {
            // A failure while detaching or adding, such as a parent that is not a ViewGroup, is
            // only logged, and the remote video is still set up below.
            try {
                if (renderView.parent == holder) {
                    Logger2.d(StringCodec.decode("s-GlobalLiveManagerxh"), StringCodec.decode("s renderViewha"))
                } else {
                    if (renderView.parent != null) {
                        Logger2.d(
                            StringCodec.decode("s-GlobalLiveManagerxh"),
                            StringCodec.decode("move renderView parent=re") + renderView.parent
                        )
                        (renderView.parent as ViewGroup).removeView(renderView)
                    }
                    holder.addView(renderView)
                    Logger2.d(
                        StringCodec.decode("s-GlobalLiveManagerxh"),
                        StringCodec.decode("nderView re") + holder + " " + renderView + " " + renderView.parent
                    )
                }
            } catch (e: Exception) {
                Logger2.d(
                    "s-GlobalLiveManagerxh".substring(19, 21) + "s-GlobalLiveManagerxh".substring(0, 19),
                    e.message.toString()
                )
            }
            // Falls back to uid 0 when the controller has no channel info.
            val uid = renderHolder.channelInfo?.getAnchorUidInt() ?: 0
            val result =
                RtcHelper.engineWrapper.setupRemoteVideo(
                    VideoCanvas(
                        renderView,
                        Constants.RENDER_MODE_HIDDEN,
                        uid
                    )
                )

            Logger2.d(StringCodec.decode("s-GlobalLiveControllerxh"), "nder result=re"
                        + result
                        + "uid=  " + uid
                        + StringCodec.decode("enderView=,r") + renderView
            )
            // Agora's setupRemoteVideo returns 0 on success, so only that counts as attached.
            return result == 0
        }
        return false
    }


    fun leaveLiveChannel(fromType: String) {
        Logger2.d(
            "s-GlobalLiveManagerxh".substring(19, 21) + "s-GlobalLiveManagerxh".substring(0, 19),
            "itChannel fromType=ex".substring(19, 21) + "itChannel fromType=ex".substring(0, 19) + fromType
        )
        RtcHelper.leaveChannel()
    }
}
