/*
 * A room controller that manages a face-beauty effect renderer. It decides from the source whether
 * the beauty setting is on, and moves the renderer through resume, pause and destroy with the host
 * lifecycle. onInitView sets mIsLocalEnable and drops any renderer already held. onResumed starts
 * a sync task while no renderer is held, and main-thread bus events with codes 4098 and 4099
 * switch rendering or pick an effect. onRelease destroys the renderer and, when the beauty setting
 * is on, syncs in the background and reports two save events.
 */
package app.call.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.rtc.FaceBeautyConfig
import app.callreport.ChatStateManager as ChatStateHolder
import app.config13.Logger2 as Log2
import app.event6.EventReporter
import app.bus.AutoRegister
import app.logflag.PrefixLogWriter
import app.logtail.TextLogWriter
import app.flags.BooleanAppender
import app.logtext.BooleanLogWriter
import app.storage4.SharedPrefStore
import app.strings.StringDecoder
import org.greenrobot.eventbus.Subscribe
import app.util5.CommonUtils
import facebeauty.FaceBeautySyncCoroutine
import facebeauty.FaceBeautyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.face_unity.data.disksource.style.FUDiskFaceStyleUtils
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode
import util.pair.IntObjectPair
import util.pair.IntStringPair

/** 美颜控制器 */
@AutoRegister
class FaceBeautyController(
    group: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    @JvmField var source: String?,
    flags: Int
) : BaseRoomController(
    group, lifecycleOwner, flags and 0x10 != 0
) {
    /**
     * Set only in onInitView; when false, onRelease skips the background sync and both save
     * events.
     */
    @JvmField var mIsLocalEnable = false
    /**
     * Null until assigned; every use goes through ?., so calls made while it is null do nothing.
     */
    @JvmField var effectRenderer: FaceBeautyManager? = null
    /**
     * When false, onRelease logs and returns before it touches the renderer.
     */
    var releaseEnabled = true

    override fun onInitView() {
        // Sources "in_lives", "before_live" and "video_party" read the remote flag; any other
        // source, null included, reads the local flag.
        mIsLocalEnable = (
                if (this.source == "in_lives" || this.source == "before_live" || this.source == "video_party")
                    FaceBeautyConfig.remoteEnabled
                else
                    FaceBeautyConfig.localEnabled)

        val tag = StringDecoder.decode("-FaceBeautyControllerdq")
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("FaceBeautyEnable=is"))
        BooleanAppender.append(sb, mIsLocalEnable, "rom=\uff0cf")
        TextLogWriter.write(sb, this.source, tag)
        // Destroys any earlier renderer with false and clears the field, so the next onResumed
        // starts a new sync task.
        effectRenderer?.onDestroy(false)
        effectRenderer = null
    }

    override fun bindView(view: View) {
    }

    override fun onRelease() {
        val tag = StringDecoder.decode("-FaceBeautyControllerdq")
        BooleanLogWriter.write(
            StringBuilder().append(StringDecoder.decode("Destroy _enableRelease=on")),
            releaseEnabled,
            tag
        )
        if (!releaseEnabled) {
            return
        }
        // True when source is "call" and either the in-call or the private-chatting flag is set,
        // or when source is "private_room" while in a call. For example, "private_room" with only
        // private chatting set gives false.
        val isCallToLive = this.source == "call" && ChatStateHolder.getInstance().isInCall.get() ||
                (this.source == "private_room" && ChatStateHolder.getInstance().isInCall.get()) ||
                (this.source == "call" && ChatStateHolder.getInstance().isPrivateChatting.get())
        val releaseTag = StringDecoder.decode("-FaceBeautyControllerdq")
        PrefixLogWriter.write("-release,isCallToLive=dq", StringBuilder(), isCallToLive, releaseTag)
        // The renderer learns whether the call is moving to live before the save work below runs.
        effectRenderer?.onDestroy(isCallToLive)
        if (mIsLocalEnable) {
            Log2.logInfo(
                StringDecoder.decode("-FaceBeautyControllerdq"),
                StringDecoder.decode("veBeautySettingssa")
            )
            val renderer = effectRenderer
            if (renderer != null) {
                // Launched in GlobalScope on IO, so it is not tied to the owner's lifecycle.
                GlobalScope.launch(Dispatchers.IO, block = FaceBeautySyncCoroutine(renderer, null) as suspend CoroutineScope.() -> Unit)
            }
            val tokenEventKey = StringDecoder.decode("ce_beautyfa")
            val token = SharedPrefStore.token
            // Both events fall back to a decoded literal when source is null.
            EventReporter.sendBeautySaveEvent(tokenEventKey, token, this.source ?: StringDecoder.decode(""))
            val styleEventKey = StringDecoder.decode("ke_upma")
            val style = FUDiskFaceStyleUtils.styleJson
            EventReporter.sendBeautySaveEvent(styleEventKey, style, this.source ?: StringDecoder.decode(""))
        }
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
    }

    override fun onResumed() {
        if (effectRenderer == null) {
            // launch returns at once, so the onResume call below acts on whatever renderer is set
            // at that moment, which may still be none.
            CommonUtils.lifecycleScopeOf(owner).launch(block = FaceBeautySyncTask(this, null) as suspend CoroutineScope.() -> Unit)
        }
        effectRenderer?.onResume()
    }

    override fun onPaused() {
        effectRenderer?.onPause()
    }

    /**
     * Runs on the main thread and ignores codes other than 4098 and 4099; a payload of the wrong
     * type makes the cast throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFaceBeauty(event: IntObjectPair) {
        val payload = event.payload
        val code = event.code
        if (code == 4098) {
            effectRenderer?.setRenderEnable(payload as Boolean)
        } else if (code == 4099) {
            effectRenderer?.onEffectSelected(payload as IntStringPair)
        }
    }
}
