package app.live.anchorcover

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.analytics4.EventLogger
import app.callreport.AppClock
import app.chatroom2.ChatRoomManager
import app.config13.Logger2
import app.dispatch2.TaskRunner2
import app.live.ui2.FloatWindowManager
import app.live.ui2.LiveParamModel
import app.live3.GlobalLiveManager
import app.live3.ResultCallback
import app.rtc.RtcHelper
import app.ui3.DispatchRunnable
import app.widget.TaskRunnable
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import io.agora.rtc2.Constants
import io.agora.rtc2.video.VideoCanvas
import jalsazo.camvideo.live.lib_commons.model.MusicInfo
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo
import jalsazo.camvideo.live.pusher.cmm_interface.ILiveCallback
import live.party.ParamTag
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import textcodec.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The one process-wide live room controller (GlobalLiveManager.renderHolder) that keeps a room
 * playing outside the room page, in the floating window: it enters the room's RTC channel, renders
 * the anchor into [rendererView], enters the room's chat room once the anchor is there, and hands
 * the RTC events to [eventSink]. [roomType] is the scene name that it enters the RTC room with.
 */
class LiveRoomController(@JvmField val roomType: String) {
    companion object {
        @JvmField
        val TAG: String = TextDecoder.decode("s-GlobalLiveControllerxh")

        /** Join timeout: DispatchRunnable(9) reports 1000 when the channel is still not joined. */
        const val JOIN_TIMEOUT_MS = 15_000L

        /** Event that the room posts when the anchor ended the live. */
        const val EVENT_LIVE_END = 4109

        @JvmStatic
        fun muteRemoteAudio(uid: Int, mute: Boolean) {
            val result = RtcHelper.muteRemoteAudioStream(uid, mute)
            Logger2.d(TAG, "muteRemoteAudio uid=$uid mute=$mute result=$result")
        }
    }

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /** Set while a room is being entered; cleared on release and on failure. */
    @JvmField
    val isJoinInProgress = AtomicBoolean(false)

    @JvmField
    var roomHolder: LiveParamModel? = null

    @JvmField
    var channelInfo: LiveChannelInfo? = null

    @JvmField
    var eventSink: ResultCallback? = null

    /** True while the chat room and rendering wait for the anchor to join the channel. */
    @JvmField
    var pendingChatRoomJoin = false

    /** The last error code handled (TaskRunnable handles each new code once). */
    @JvmField
    var state = 0

    @JvmField
    var rendererView: View? = null

    /** The chat room this controller entered; left by leaveChatRoom. */
    private var chatRoomId: String? = null

    /**
     * Successes come as LiveEventRunnable (join, leave, user joined/offline ...), failures as
     * TaskRunnable (error code and message), both on the main thread.
     */
    @JvmField
    val liveCallback: ILiveCallback = object : ILiveCallback {
        override fun onFailed(errCode: Int, errMsg: String) {
            mainHandler.post(TaskRunnable(errCode, this@LiveRoomController, errMsg))
        }

        override fun onSuccess(successCode: Int, uid: Int, msg: String) {
            mainHandler.post(LiveEventRunnable(successCode, this@LiveRoomController, uid))
        }
    }

    /** The music playing in the current room, if any. */
    fun getCurrentMusic(): MusicInfo? = roomHolder?.roomInfo?.curMusicInfo

    /**
     * Enters the room of [param] in the background: keeps its parameters, registers for room
     * events, configures RTC with the room's channel and mute state, and posts the RTC entry
     * (TaskRunner2) and its timeout check (DispatchRunnable 9).
     */
    fun startRoom(param: LiveParamModel, fromType: String) {
        Logger2.d(TAG, "startRoom from=$fromType param=$param")
        if (AppClock.isInCall()) {
            Logger2.d(TAG, "startRoom ignored: in call")
            return
        }
        if (!isJoinInProgress.compareAndSet(false, true)) {
            Logger2.d(TAG, "startRoom ignored: join in progress")
            return
        }
        roomHolder = param
        channelInfo = param.channelInfo
        state = 0
        pendingChatRoomJoin = true
        FloatWindowManager.liveParam = param
        FloatWindowManager.stateCallback = this
        val eventBus = EventBus.getDefault()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        RtcHelper.rtcConfig(channelInfo, param.muted)
        mainHandler.post(TaskRunner2(this, 8))
        mainHandler.postDelayed(DispatchRunnable(this, 9), JOIN_TIMEOUT_MS)
    }

    /**
     * Plays the anchor: renders the anchor's video into the shared renderer view, plays the remote
     * streams (audio as the room's mute state says) and enters the room's chat room.
     */
    fun startLiving() {
        val info = channelInfo ?: return
        val uid = info.getAnchorUidInt()
        isJoinInProgress.set(false)
        val view = rendererView ?: RtcHelper.createRendererView().also { rendererView = it }
        val result = RtcHelper.setupRemoteVideo(VideoCanvas(view, Constants.RENDER_MODE_HIDDEN, uid))
        RtcHelper.muteRemoteVideoStream(uid, false)
        muteRemoteAudio(uid, roomHolder?.muted == true)
        Logger2.d(TAG, "startLiving uid=$uid render=$result")
        joinChatRoom()
    }

    private fun joinChatRoom() {
        val roomId = roomHolder?.roomInfo?.chatRoomIdValue
        if (roomId.isNullOrEmpty() || roomId == chatRoomId) return
        chatRoomId = roomId
        ChatRoomManager.enterRoom(EnterChatRoomData(roomId), 0)
    }

    /** Stops playing the remote audio and video (the channel itself is kept). */
    fun stopRemoteStreams() {
        RtcHelper.muteAllRemoteAudioStreams(true)
        RtcHelper.muteAllRemoteVideoStreams(true)
    }

    /**
     * Stops listening to the channel. [removeRender] also takes the renderer view down (the room
     * page is not taking the stream over); [leaveRtc] leaves the RTC channel too.
     */
    fun leaveChannel(removeRender: Boolean, leaveRtc: Boolean) {
        Logger2.d(TAG, "leaveChannel removeRender=$removeRender leaveRtc=$leaveRtc")
        mainHandler.removeCallbacksAndMessages(null)
        RtcHelper.removeCallBack(liveCallback)
        if (removeRender) {
            rendererView?.let { (it.parent as? ViewGroup)?.removeView(it) }
            rendererView = null
        }
        if (leaveRtc) {
            GlobalLiveManager.leaveLiveChannel(roomType)
        }
    }

    fun leaveChatRoom() {
        val roomId = chatRoomId ?: return
        chatRoomId = null
        ChatRoomManager.exitRoom(roomId)
    }

    /** Turns the local microphone on or off (the user's own seat). */
    fun switchMic(on: Boolean) {
        RtcHelper.enableLocalAudio(on)
        RtcHelper.muteLocalAudioStream(!on)
        Logger2.d(TAG, "switchMic on=$on")
    }

    /** Reports a live event of [uid] (join, leave, offline ...) for the current room. */
    fun reportLiveError(uid: Int, event: String) {
        val info = channelInfo
        EventLogger(TextDecoder.decode("ora_liveag"))
            .put(TextDecoder.decode("pety"), roomType)
            .put(TextDecoder.decode("agest"), event)
            .put(TextDecoder.decode("chor_uidan"), info?.getAnchorUidInt()?.toString())
            .put(TextDecoder.decode("ve_idli"), info?.liveId)
            .put(TextDecoder.decode("tion_uidac"), uid.toString())
            .send()
        Logger2.d(TAG, "report uid=$uid event=$event")
    }

    /** Reports an error of the room to analytics and to [eventSink]. */
    fun reportError(code: Int, msg: String?) {
        val info = channelInfo
        EventLogger(TextDecoder.decode("ora_liveag"))
            .put(TextDecoder.decode("pety"), roomType)
            .put("error_code", code.toString())
            .put("error_msg", msg)
            .put(TextDecoder.decode("ve_idli"), info?.liveId)
            .send()
        Logger2.e(TAG, "error code=$code msg=$msg")
        eventSink?.onResult(code, info?.getAnchorUidInt() ?: 0, msg ?: "")
    }

    /** A new RTC error: reported, and the join in progress (if any) is over. */
    fun handleError(code: Int, msg: String?) {
        isJoinInProgress.set(false)
        reportError(code, msg)
    }

    /** The anchor ended the live: the channel is left (unless a call holds it). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        if (event.position != EVENT_LIVE_END) return
        Logger2.d(TAG, "anchor live end")
        pendingChatRoomJoin = false
        isJoinInProgress.set(false)
        leaveChannel(true, !AppClock.isInCall())
    }
}
