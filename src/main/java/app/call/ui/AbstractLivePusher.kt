/*
 * Runs a live-stream push engine (AgoraLivePusher) on behalf of a room controller. setupEngine
 * creates and initialises the engine and registers liveCallback, and joinChannel configures the
 * engine and joins the channel. The engine's callbacks record errors, stats, face and volume
 * events into shared fields. Those fields (lastErrorCode, needsRejoin, hasLeftChannel, engine and
 * roomConfig) then decide whether pause, resume, network changes and the delayed pushCheckRunnable
 * lead to recoverFromError, startLive or reenterRoom. A null roomConfig, as left by restartLive,
 * makes most entry points return early. Subclasses supply the video container, the party-mode flag
 * and the reset and network-recovered hooks.
 */
package app.call.ui

import agora.live.AgoraLivePusher
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.event4.AppMainEvent
import util.pair.IntObjectPair
import app.config12.AppInfoProvider
import app.config13.ActivityStack
import app.debug.LogZipper
import app.bus.EventBusHelper
import app.callreport.ChatStateManager
import codec.StringCodec
import app.config13.Logger2 as Logger
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.config13.XorCrypto
import dimtext.LevelText
import errortext.ErrorText
import facebeauty.FaceBeautyManager
import flaglog.ResumeLog
import flaglog.TailLog
import intlog.IntLog
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import java.io.File
import joiner.PairJoin
import joiner.RotatedLog
import app.live.action.LiveRoomViewModel
import app.live.model.CustomCmdMessage
import app.live.model.LiveRoomEntity
import app.live.model.NotificationCmdMessage
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorPunishCmd
import jalsazo.camvideo.live.pusher.cmm_interface.ILiveCallback
import jalsazo.camvideo.live.pusher.cmm_interface.LiveCommonConfig
import jalsazo.camvideo.live.pusher.cmm_interface.LivePushConfig
import jalsazo.camvideo.live.pusher.cmm_interface.PushLog
import jalsazo.camvideo.live.pusher.cmm_interface.VideoConfig
import app.net.ConnectivityHolder
import org.greenrobot.eventbus.ThreadMode
import outline.Appender
import outline.BuilderLog
import live.party.ParamTag
import policy.RestartPolicy
import app.kv.PerfReporter
import app.live.ui2.RtcStatsReporter
import live.room.model.IntObjectHolderA
import app.base3.IndexedValue
import app.live3.ControllerRegistry
import app.live3.RoomReporter
import app.callreport.AppClock
import app.rtc.RemoteFlags
import app.rtc.RtcHelper
import com.jalsazo.lib.ralratia.ServiceLocator as Services
import app.startup2.AppStartupReporter.NamedStatsTimer
import app.telemetry2.VideoStatsCollector
import org.greenrobot.eventbus.Subscribe
import textlog.TextLog
import app.user3.UserManager
import app.live.model2.TypedValueWrapper

/**
 * Base controller for the pushing side of a room. The view, lifecycle owner and initial visibility
 * go unchanged to BaseRoomController.
 */
abstract class AbstractLivePusher(
    view: View,
    l: androidx.lifecycle.LifecycleOwner,
    initialShow: Boolean
) : BaseRoomController(view, l, initialShow) {

    companion object {
        @JvmField
        val logTag: String

        /**
         * Runs once when the class loads, so every log call in this class shares one tag built
         * from the class and a fragment appended by Appender.
         */
        init {
            val builder = StringBuilder()
            val i = 3 - 2 % 3
            Appender.appendPart("-dq", i, 3, "-dq".substring(0, i), builder)
            logTag = BuilderLog.tagOf(AbstractLivePusher::class.java, builder)
        }
    }

    /**
     * Assigned in onInitView. Code that reads it before then (reconnectRunnable, onPaused,
     * onResumed, startLive) would throw UninitializedPropertyAccessException.
     */
    lateinit var viewModel4: LiveRoomViewModel
    /**
     * onLocalVideoStateChanged sets 5005 and recoverFromError clears it, a failed first join in
     * joinChannel sets -7, and onFailed compares the old value with each new code to skip repeated
     * reports.
     */
    @JvmField var lastErrorCode: Int = 0 // 上一个错误码
    /**
     * Counts how many 5002 failures were reported. Nothing in this class resets it, so only the
     * first three are reported, when the count is 0, 1 and 2.
     */
    @JvmField var retryCount = 0
    /**
     * Set by the channel-join handler (RtcEventRunnable) once it has shown the joined toast; the
     * toast shows only while this is false.
     */
    @JvmField var relayPending = false
    /**
     * Set when leaveChannel's leave call returned 0, or when the local video reports a failure. It
     * is cleared by recoverFromError and reenterRoom after they restart the push.
     */
    @JvmField var needsRejoin = false
    /**
     * Null until setupEngine creates it, and nulled again by releaseEngine and restartLive. Every
     * use goes through a safe call, so engine calls do nothing while it is null.
     */
    var engine: AgoraLivePusher? = null
    /**
     * Most handlers return early while this is null. In this class it is only ever set to null, by
     * restartLive.
     */
    var roomConfig: LiveRoomEntity? = null
    /**
     * Written from isPartyMode in setupEngine. It turns on face detection in the engine config and
     * lets face-position events through.
     */
    var isMixedStream = false
    /** Whether the anchor is in a PK with another room (the logs name it isAnchorPk). */
    var isAnchorPk = false
    /**
     * onPaused sets this after leaving. While it is true, leaveChannel does nothing, and the
     * resume, recover and reenter paths clear it.
     */
    @JvmField var hasLeftChannel = false
    /**
     * Replaced with a new createVideoContainer result on each setupEngine call. A non-null value
     * also gates the preview update and the recover branch on resume.
     */
    var videoContainer: ViewGroup? = null
    /**
     * Created and started in onInitView, fed by onRtcStats and stopped in onRelease.
     */
    var liveStatsRecorder: NamedStatsTimer? = null
    /**
     * Set only when onResumed takes the recoverFromError branch after a pause.
     */
    var resumeAfterError = false
    /**
     * Created and started in onInitView, fed by onRtcAudioVideoStats and stopped in onRelease.
     */
    var pusherStatsRecorder: VideoStatsCollector? = null
    /**
     * Written by setupEngine with XorCrypto.decrypt of the channel key and the app's signing key. Until
     * then it is empty.
     */
    var channelToken: String = ""
    /**
     * True means the microphone is on. toggleMicrophone applies it by muting the local audio when
     * it is false.
     */
    var micEnabled = true
    /**
     * Lets joinChannel send its start report only for the first join of this instance.
     */
    var firstJoin = true

    /**
     * setupEngine registers this handler on the engine. onRelease, releaseEngine and restartLive
     * remove it. Several overrides only call the interface's default.
     */
    val liveCallback: ILiveCallback = object : ILiveCallback {

        // The last face state that was forwarded, so only changes are posted.
        private var lastHasFace = false

        override fun localCameraPreview(d1: Boolean) {
            super.localCameraPreview(d1)
        }

        override fun onAudioMixingPositionChanged(position: Long) {
            super.onAudioMixingPositionChanged(position)
        }

        override fun onAudioMixingStateChanged(readBytes: Int, totalBytes: Int) {
            super.onAudioMixingStateChanged(readBytes, totalBytes)
        }

        override fun onAudioPublishStateChanged(
            channel: String,
            oldState: Int,
            newState: Int,
            elapseSeconds: Int
        ) {
            super.onAudioPublishStateChanged(channel, oldState, newState, elapseSeconds)
        }

        override fun onAudioVolumeIndication(
            speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo?>?,
            totalVolume: Int
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            // Keeps the highest total volume seen so far in the shared RtcHelper field.
            if (totalVolume > RtcHelper.maxVolume) {
                RtcHelper.maxVolume = totalVolume
            }
            // Speaker data is forwarded only when the volume is above 15, no one-to-one call is in
            // progress, and no private chat is active.
            if (totalVolume > 15) {
                if (!AppClock.isInCall()) {
                    if (!ChatStateManager.getInstance().isPrivateChatActive()) {
                        // The speaker array goes out on the event bus in a holder with code 77836.
                        EventBusHelper.post(IntObjectHolderA(77836, speakers))
                    }
                }
            }
        }

        override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
            super.onChannelMediaRelayStateChanged(state, code)
            // Passes the relay state to the open hook, which does nothing unless a subclass
            // overrides it.
            onRelayStateChanged(state, code)
        }

        override fun onConnectionStateChanged(state: Int, type: Int) {
            super.onConnectionStateChanged(state, type)
        }

        override fun onFacePositionChanged(imageWidth: Int, imageHeight: Int, hasFace: Boolean) {
            super.onFacePositionChanged(imageWidth, imageHeight, hasFace)
            // 去重：状态不变就不重复发
            if (isMixedStream && lastHasFace != hasFace) {
                // A run of false, true, true posts once for true. The post updates
                // FaceBeautyManager's shared flag and logs the new value.
                EventBusHelper.post(IntObjectPair(20481, hasFace))
                FaceBeautyManager.sFaceTracked = hasFace
                lastHasFace = hasFace
                val tag = logTag
                val builder = StringBuilder()
                Appender.appendPart(
                    "FacePositionChanged hasFace=on", 28, 30,
                    "FacePositionChanged hasFace=on".substring(0, 28), builder
                )
                BuilderLog.logFlag(builder, hasFace, tag)
            }
        }

        override fun onFailOperation(msg: String, operationId: Int) {
            super.onFailOperation(msg, operationId)
        }

        override fun onFailed(errorCode: Int, errorMsg: String) {
            // The previous code is captured before it is overwritten, so the checks below can tell
            // a repeat from a new error.
            val previousErrorCode = lastErrorCode
            lastErrorCode = errorCode
            val tag = logTag
            Logger.e(tag, ErrorText.compose("rorCode=er", StringBuilder(), errorCode, "rrorMsg=,e", errorMsg))
            // In the background the code is stored but nothing else happens. If the same code
            // later arrives in the foreground, it counts as a repeat and is not reported below.
            if (!resumed) return
            // Code 5007 skips the per-code handling but can still reach the change report at the
            // end.
            if (errorCode != 5007) {
                when (errorCode) {
                    // Code 5001 needs no action beyond the change report.
                    5001 -> {
                    }

                    // A toast shows for every 5002. The report goes out only while retryCount is
                    // at most 2, so the fourth and later 5002 failures are only toasted.
                    5002 -> {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.sg1))
                        val count = retryCount
                        if (count <= 2) {
                            retryCount = count + 1
                            RoomReporter.reportRoomPush(
                                StringCodec.restore("st_connectionlo"),
                                StringCodec.restore("iledfa"),
                                ErrorText.compose("ST_CONNECTION,LO", StringBuilder(), errorCode, "rrorMsg=,e", errorMsg)
                            )
                        }
                    }

                    // Code 5003 reports the failure, shows a toast with the code, and tears the
                    // engine down through restartLive.
                    5003 -> {
                        RoomReporter.reportRoomPush(
                            StringCodec.restore("it_pusherin"),
                            StringCodec.restore("iledfa"),
                            StringCodec.restore("it engine failedin")
                        )
                        ToastUtil.showShort(ResourceUtils.getFormattedString(R.string.sgz, errorCode.toString()))
                        restartLive()
                    }

                    5004 -> {
                        // Only the first 5004 in a row reapplies the microphone state.
                        if (previousErrorCode != errorCode) {
                            toggleMicrophone()
                        }
                    }

                    else -> {
                        Logger.e(tag, StringCodec.restore("c errorCode rt") + errorCode)
                    }
                }
            }

            // Reports only when the code changes. The sequence 5002, 5002, 5004 gives two reports.
            if (previousErrorCode != errorCode) {
                RoomReporter.reportRoomPush(
                    StringCodec.restore("vingli"),
                    StringCodec.restore("iledfa"),
                    ErrorText.compose("rorCode=er", StringBuilder(), errorCode, "rrorMsg=,e", errorMsg)
                )
            }
            // Writes the same code again, so lastErrorCode holds this error after the handlers
            // above have run.
            lastErrorCode = errorCode
        }

        override fun onLocalAudioPublishStateChanged(oldState: Int, newState: Int) {
            super.onLocalAudioPublishStateChanged(oldState, newState)
        }

        override fun onLocalVideoStateChanged(state: Int, reason: Int) {
            super.onLocalVideoStateChanged(state, reason)
            if (!resumed) return
            // State 3 or any positive reason marks the push for a rejoin with code 5005.
            // pushCheckRunnable and reenterRoom then call recoverFromError.
            if (state == 3 || reason > 0) {
                needsRejoin = true
                lastErrorCode = 5005
            }
        }

        override fun onOperation(msg: String, operationId: Int) {
            super.onOperation(msg, operationId)
        }

        override fun onRtcAudioVideoStats(
            uuid: String,
            bitrate: Int,
            framerate: Int,
            lag: Int,
            cpu: Int
        ) {
            // Stats arrive only in the foreground.
            if (!resumed) return
            // Only non-negative bitrates go into the bitrate samples. A negative value is logged and not
            // stored, but it is still passed to the video collector below.
            if (bitrate >= 0) {
                RtcStatsReporter.bitrateSamples.add(bitrate)
            } else {
                PairJoin.logIntValue("bi", "trate error ", StringBuilder(), bitrate, "xh" + "s-RtcStatsReport")
            }
            pusherStatsRecorder?.pushData(
                uuid,
                bitrate.toDouble(),
                framerate.toDouble(),
                lag.toDouble(),
                cpu.toDouble()
            )
        }

        override fun onRtcStats(cpu: Double, framerate: Double, bitrate: Double) {
            if (!resumed) return
            // The second value pushed to the recorder is always 0.0.
            liveStatsRecorder?.pushData(cpu, 0.0, framerate, bitrate)
        }

        override fun onSuccess(action: Int, id: Int, channel: String) {
            // While any chat is active, a success is only logged. Otherwise a PushCheckRunnable
            // holding the action, this controller and the id is posted to the handler.
            if (ChatStateManager.getInstance().isInAnyChat) {
                val tag = logTag
                val builder = StringBuilder()
                PairJoin.appendIntPair(" call action:in", builder, action, "id:,u", id)
                TextLog.logWithValue("hannel:,c", builder, channel, tag)
                return
            }
            handler.post(PushCheckRunnable(action, this@AbstractLivePusher, id))
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            super.onUserMuteAudio(uid, muted)
            val tag = logTag
            val builder = StringBuilder()
            Appender.appendPart("UserMuteAudio uid:on", 18, 20, "UserMuteAudio uid:on".substring(0, 18), builder)
            builder.append(uid)
            Appender.appendPart("uted:,m", 5, 7, "uted:,m".substring(0, 5), builder)
            BuilderLog.logFlag(builder, muted, tag)
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            super.onUserMuteVideo(uid, muted)
            // Forwards to the open hook before logging.
            onRemoteVideoMuted(uid, muted)
            val tag = logTag
            val builder = StringBuilder()
            Appender.appendPart("UserMuteVideo uid:on", 18, 20, "UserMuteVideo uid:on".substring(0, 18), builder)
            builder.append(uid)
            Appender.appendPart("uted:,m", 5, 7, "uted:,m".substring(0, 5), builder)
            BuilderLog.logFlag(builder, muted, tag)
        }

        override fun onVideoPublishStateChanged(
            source: Constants.VideoSourceType,
            channel: String,
            oldState: Int,
            newState: Int,
            elapseSeconds: Int
        ) {
            super.onVideoPublishStateChanged(
                source,
                channel,
                oldState,
                newState,
                elapseSeconds
            )
        }
    }
    /**
     * Written at the end of onNetworkChanged. reconnectRunnable reads it 60 seconds later.
     */
    var networkAvailable = true

    // 网络断开 60s 后仍未恢复时提示重连
    val reconnectRunnable = Runnable {
        // The toast, error code 20 and report appear only if the network is still down when the
        // delayed run fires.
        if (!networkAvailable) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.rsf))
            viewModel4.errorCode.setValue(20)
            RoomReporter.reportEvent("pu" + "sh_room", "ne" + "t_error")
        }
    }

    // 检查推流状态，必要时重新开播
    val pushCheckRunnable = Runnable {
        val tag = logTag
        val builder = StringBuilder().append("ch" + "eckPushRunnable,")
        IntLog.log(builder.append(needsRejoin).append("\uff0cm" + "LastErrorCode="), lastErrorCode, tag)
        // It is posted 2 seconds after onResumed reenters the room and removed in onPaused. It
        // recovers only when a rejoin is pending or the last error is 5005.
        if (needsRejoin || lastErrorCode == 5005) {
            recoverFromError()
        }
    }

    /**
     * Mutes both audio and video of the uid carried in the holder. This happens only in the
     * foreground with no one-to-one call in progress. A value that is not an Int is ignored.
     */
    fun muteRemoteStreams(b: IndexedValue) {
        if (resumed) {
            if (!AppClock.isInCall()) {
                val value = b.payload
                if (value is Int) {
                    val uid: Int = value
                    // Both results are null when no engine exists, and they are logged and
                    // reported as null.
                    val result = engine?.muteRemoteAudioStream(uid, true)
                    val r2 = engine?.muteRemoteVideoStream(uid, true)
                    val p = StringCodec.restore(" speaker muteRemoteAudioStream=no") + result +
                            StringCodec.restore("muteVideoRet=, ") + r2
                    Logger.d(StringCodec.restore("-pusher-dq") + javaClass.simpleName, p)
                    RoomReporter.reportLink(
                        uid, StringCodec.restore("legal_linkil"),
                        StringCodec.restore("rty pusher muteAll,pa") + p
                    )
                }
            }
        }
    }

    /**
     * Hook for subclasses. onResumed passes !isFirstResume for both flags, and reenterRoom passes
     * false and its recreateUi argument.
     */
    open fun onPreviewChanged(r: Boolean, create: Boolean) {
    }

    /** The room anchor's uid as a number, 0 while the room info has none (as the viewer side reads it). */
    fun anchorUid(): Int = viewModel.getAnchorUid().toIntOrNull() ?: 0

    /** Whether this controller may push again: it is not released and still holds a room config. */
    open fun canPush(): Boolean = !finished && roomConfig != null

    open fun onPreviewStarted() {}

    open fun onRemoteVideoMuted(uid: Int, muted: Boolean) {}

    /**
     * Applies the current micEnabled value instead of flipping it. It broadcasts the value with
     * code 81934, then mutes local audio when micEnabled is false. setupEngine, joinChannel, the
     * 5004 error and the mic button all call it.
     */
    fun toggleMicrophone() {
        val builder = StringBuilder()
        Appender.appendPart("sMicEnable=mI", 11, 13, "sMicEnable=mI".substring(0, 11), builder)
        Logger.i(logTag, builder.append(micEnabled).toString())
        EventBusHelper.dispatch(TypedValueWrapper(81934, micEnabled))
        engine?.muteLocalAudioStream(!micEnabled)
    }

    override fun onInitView() {
        // The provider is scoped to the activity, so this LiveRoomViewModel instance is shared
        // with other controllers of the same activity.
        val viewModelProvider = ViewModelProvider(activity)
        viewModel4 = viewModelProvider[LiveRoomViewModel::class.java]

        val params = roomParams
        // The stats are named by the room's RTC channel (its room id) when room params exist; otherwise a fixed tag is used.
        liveStatsRecorder = PerfReporter.createRequestHandler(if (params != null) params.roomId else "rt" + "c_stats")
            .also { it.startRecording() }

        // The pusher collector is started here and fed by onRtcAudioVideoStats.
        pusherStatsRecorder = PerfReporter.createDefaultHandler().also { it.startMonitoring() }
    }

    override fun bindView(view: View) {}

    /**
     * Stops both recorders, detaches the callback from RtcHelper and the engine, and drops the
     * activity from ActivityStack. Clearing all handler messages keeps reconnectRunnable and
     * pushCheckRunnable from firing after release. The engine itself is released only by
     * releaseEngine or restartLive.
     */
    override fun onRelease() {
        liveStatsRecorder?.stopRecording()
        pusherStatsRecorder?.stopMonitoring()
        RtcHelper.removeCallBack(liveCallback)
        engine?.removeCallBack(liveCallback)
        ActivityStack.activities.remove(activity)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onRoomInfoUpdated(config: LiveRoomInfo) {
    }

    /**
     * 彻底释放推流 engine 与视频容器
     */
    fun releaseEngine() {
        // Leaves first, which does nothing if hasLeftChannel is set. The callback is detached
        // before release, and the container is cleared and dropped after.
        leaveChannel()
        engine?.removeCallBack(liveCallback)
        engine?.release()
        engine = null
        videoContainer?.removeAllViews()
        videoContainer = null
    }

    /**
     * Delivered on the main thread by EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(event: TypedValueWrapper) {
        if (roomConfig == null) return
        // Only code 81928 is handled, and only while a room config exists and the controller is in
        // the foreground.
        if (event.position == 81928) {
            val tag = logTag
            if (!resumed) {
                RotatedLog.log("s not front i", 11, 13, "s not front i".substring(0, 11), tag)
                return
            }
            // The payload is the muted state, so true gives micEnabled false and the local audio
            // is muted. A payload that is not a Boolean makes the cast throw.
            micEnabled = !(event.payload as Boolean)
            Logger.i(tag, StringCodec.restore("MicEnable=is") + micEnabled)
            toggleMicrophone()
            val eventId = StringCodec.restore(if (micEnabled) "en_micop" else "ose_miccl")
            val status = StringCodec.restore("ccesssu")
            RoomReporter.reportWatchStat(0L, eventId, status)
        }
    }

    /**
     * 网络状态变化事件
     */
    fun onNetworkChanged(eq: AppMainEvent) {
        if (roomConfig == null) return
        if (eq.code == 16385) {
            // Changes that arrive while the app is in the background are ignored.
            if (!ActivityStack.isForeground) return
            val isAvailable = eq.value as Boolean
            val builder = StringBuilder()
            Appender.appendPart(
                "ENT_NETWORK_CHANGED EV", 20, 22,
                "ENT_NETWORK_CHANGED EV".substring(0, 20), builder
            )
            Logger.d(logTag, builder.append(isAvailable).toString())

            // Any pending reconnect prompt is cancelled first, so only the latest disconnect keeps
            // a 60-second timer running.
            handler.removeCallbacks(reconnectRunnable)
            if (!isAvailable) {
                val part = "t_errorne".substring(0, 7)
                val action = "t_errorne".substring(7, 9) + part
                // Reports the network loss against the anchor's uid.
                RoomReporter.reportLink(anchorUid(), action, "")
                // 网络异常 60s 后显示重连提示
                handler.postDelayed(reconnectRunnable, 60000L)
            } else {
                onNetworkRecovered()
                // After recovery the hook always runs, but the live restarts only if RestartPolicy
                // allows it and the connectivity state is exactly 2.
                if (RestartPolicy.isAllowed() && ConnectivityHolder.state == 2) {
                    startLive()
                }
            }
            // Stored last, so reconnectRunnable sees the newest state.
            networkAvailable = isAvailable
        }
    }

    /**
     * Leaves the channel and the room only while a room config exists. It always marks the channel
     * as left, stops the preview, cancels a pending push check and posts notification 8194.
     * leaveChannel may already have posted 8194 on a successful leave.
     */
    override fun onPaused() {
        val config = roomConfig
        if (config != null) {
            leaveChannel()
            viewModel4.leaveRoom(UserManager.getUid(), config.roomId)
        }
        hasLeftChannel = true
        engine?.stopPreview()
        handler.removeCallbacks(pushCheckRunnable)
        EventBusHelper.post(NotificationCmdMessage(8194, true))
        val part = "ndleLeaveRoom doneha".substring(0, 18)
        Logger.e(logTag, "ndleLeaveRoom doneha".substring(18, 20) + part)
    }

    /**
     * App 回到前台
     */
    override fun onResumed() {
        if (roomConfig == null) return
        // Locking on the engine with an empty body blocks until no other thread holds the engine's
        // monitor.
        engine?.let { synchronized(it) {} }
        // The first resume finds capture just started; later resumes (after a pause) restart the
        // preview and rebuild its render.
        val newPreviewFlag = !isFirstResume
        if (videoContainer != null) {
            onPreviewChanged(newPreviewFlag, newPreviewFlag)
        }
        val tag = logTag
        val builder = StringBuilder()
        Appender.appendPart(
            "Resume mHasLeaveChannel=on", 24, 26,
            "Resume mHasLeaveChannel=on".substring(0, 24), builder
        )
        ResumeLog.logFlag(builder, needsRejoin, tag)
        // A connectivity state of 0 or below skips straight to the final log and clears
        // hasLeftChannel.
        if (ConnectivityHolder.state > 0) {
            // The room is reentered only while the live is not being ended, canPush allows it, and the
            // connectivity state is at least 2. Otherwise resume only clears hasLeftChannel.
            if (viewModel4.isLive.value != true && canPush() && ConnectivityHolder.state >= 2) {
                // After a pause, with no call in progress and a container present, resume restarts
                // the live through recoverFromError instead of reentering.
                if (hasLeftChannel) {
                    if (!AppClock.isInCall() && videoContainer != null) {
                        resumeAfterError = true
                        recoverFromError()
                        return
                    }
                }
                reenterRoom(newPreviewFlag)
                // Removing before posting keeps a single check pending, set 2 seconds after this
                // resume.
                handler.removeCallbacks(pushCheckRunnable)
                handler.postDelayed(pushCheckRunnable, 2000L)
                return
            }
        }
        TailLog.log("Resume returnon", 13, 15, "Resume returnon".substring(0, 13), tag)
        hasLeftChannel = false
    }

    /**
     * Code 4109 releases the engine and video container, while a room config exists.
     */
    fun onLiveEnded(b: ParamTag) {
        if (roomConfig == null) return
        if (b.code == 4109) {
            val part = "ENT_LIVE_END finishPusherEV".substring(0, 25)
            Logger.d(logTag, "ENT_LIVE_END finishPusherEV".substring(25, 27) + part)
            releaseEngine()
        }
    }

    open fun onRelayStateChanged(state: Int, code: Int) {
    }

    open fun onUserJoined(uid: Int) {
        val message = StringCodec.restore("ndleUserJoined isAnchorPk=ha") + isAnchorPk +
                StringCodec.restore("id=,u") + uid + "}"
        val tag = logTag
        Logger.d(tag, message)
        // A uid of 0 is only logged.
        if (uid == 0) return

        if (isGameRoom2) {
            val targetUid = anchorUid()
            // In a game room, every joined user is muted unless it is the linked (PK target) uid or the
            // anchor. Those two are unmuted.
            val shouldMute = uid.toString() != viewModel.roomIdText.value && uid != targetUid
            val retAudio = engine?.muteRemoteAudioStream(uid, shouldMute)
            val retVideo = engine?.muteRemoteVideoStream(uid, shouldMute)
            Logger.e(tag, StringCodec.restore("teAudio=mu") + retAudio + StringCodec.restore("uteVideo=,m") + retVideo)
            RoomReporter.reportLink(
                uid,
                StringCodec.restore("legal_linkil"),
                StringCodec.restore("shRoom muteAudio=pu") + retAudio +
                        StringCodec.restore("uteVideo=,m") + retVideo + "," + shouldMute
            )
        }
    }

    /**
     * Code 8202 pauses the push through onPaused. Code 8200 casts the payload to AnchorPunishCmd
     * and leaves the channel only when its action equals a fixed string. Other codes are ignored.
     */
    fun onPunishEvent(event: NotificationCmdMessage) {
        if (roomConfig == null) return
        val code = event.code
        if (code != 8200) {
            if (code == 8202) {
                val part = "ENT_ANCHOR_LIVE_CALL_CLICKEDEV".substring(0, 28)
                Logger.d(logTag, "ENT_ANCHOR_LIVE_CALL_CLICKEDEV".substring(28, 30) + part)
                onPaused()
            }
        } else {
            val cmd = event.payload as AnchorPunishCmd?
            val part = "ve_endli".substring(0, 6)
            if ("ve_endli".substring(6, 8) + part == cmd?.action) {
                leaveChannel()
            }
        }
    }

    /**
     * hasLeftChannel is cleared even during a call. The call check returns before the restart and
     * leaves needsRejoin and 5005 in place for a later check. Only 5005 is cleared, and other
     * error codes stay.
     */
    fun recoverFromError() {
        hasLeftChannel = false
        if (AppClock.isInCall()) {
            return
        }
        startLive()
        needsRejoin = false
        if (lastErrorCode == 5005) {
            lastErrorCode = 0
        }
        val part = "ndleErrorResumeha".substring(0, 15)
        Logger.e(logTag, "ndleErrorResumeha".substring(15, 17) + part)
    }

    open fun onUserOffline(uid: Int) {
        // Posts code 8203 with the uid that left, then logs.
        EventBusHelper.post(CustomCmdMessage(8203, uid))
        val builder = StringBuilder()
        Appender.appendPart(
            "ndleUserOffline isAnchorPk=ha", 27, 29,
            "ndleUserOffline isAnchorPk=ha".substring(0, 27), builder
        )
        builder.append(isAnchorPk)
        Appender.appendPart("id=,u", 3, 5, "id=,u".substring(0, 3), builder)
        Logger.d(logTag, builder.append(uid).toString())
    }

    /**
     * The preview hook runs first. The render is rebound and the live restarted only when the
     * channel was left or a rejoin is pending. If 5005 is still set afterwards, recoverFromError
     * runs and calls startLive a second time.
     */
    fun reenterRoom(recreateUi: Boolean) {
        val builder = StringBuilder()
        Appender.appendPart(
            "ndleReEnterRoom\uff0cisLeaveRoom=ha", 28, 30,
            "ndleReEnterRoom\uff0cisLeaveRoom=ha".substring(0, 28), builder
        )
        val message = builder.append(hasLeftChannel).toString()
        val tag = logTag
        Logger.i(tag, message)
        onPreviewChanged(false, recreateUi)
        if (hasLeftChannel || needsRejoin) {
            Logger.d(tag, "ha" + "ndlerResumeLive")
            engine?.setupLocalVideoRender(videoContainer)
            startLive()
            needsRejoin = false
        }
        hasLeftChannel = false

        if (lastErrorCode == 5005) {
            recoverFromError()
        }
    }

    open fun onEngineReady() {}

    /**
     * 推流实例异常后调用，重置推流实例
     */
    fun restartLive() {
        val part = "tifyRestartLiveno".substring(0, 15)
        Logger.e(logTag, "tifyRestartLiveno".substring(15, 17) + part)
        EventBusHelper.post(NotificationCmdMessage(8198, null))
        // Nulling roomConfig disables setupEngine, startLive and most event handlers until a new
        // room is set. The old engine is released and dropped.
        roomConfig = null
        engine?.removeCallBack(liveCallback)
        engine?.release()
        engine = null
        onPusherReset()
    }

    /**
     * Only the token is read from the argument, and everything else comes from roomConfig.
     * setupEngine runs first and may create the engine. With no room config nothing is joined.
     */
    fun joinChannel(room: LiveRoomEntity) {
        val token = room.token ?: ""
        setupEngine()
        val config = roomConfig
        if (config != null) {
            val userId: Int = UserManager.getUserIdInt()
            // Replaces the engine config with one carrying the room id, where setupEngine passed
            // the user id as text.
            val commonConfig = LiveCommonConfig(
                userId,
                roomConfig?.roomId ?: "",
                channelToken,
                token,
                enableFaceDetect = isMixedStream,
                isSupportTakeMic = config.isVoiceRoom() || config.isMusicRoom()
            )
            engine?.updateConfig(commonConfig)

            val isGameRoom = isMultiMic
            // The branches are checked in order, so a multi-mic room that is also in a PK still
            // gets level 2.
            val level = if (isGameRoom) {
                2
            } else if (isAnchorPk) {
                3
            } else if (roomConfig?.isEvbeRo == true) {
                RemoteFlags.videoDimensions.value
            } else {
                RemoteFlags.getVideoDimensions()
            }
            val ret = engine?.setVideoEncoderLevel(level)
            val tag = logTag
            Logger.d(
                tag,
                StringCodec.restore("tVideoEncoderLevel=se") + level + StringCodec.restore("esult=,r") + ret +
                        StringCodec.restore("sGameRoom=,i") + isGameRoom
            )
            Logger.i(tag, StringCodec.restore("GameRoom=is") + isMultiMic)
            val current = roomConfig
            if (current != null) {
                // Leaves any current channel before joining, so a repeated join replaces the old
                // session.
                val leaveChannelResult = engine?.leaveChannel()
                var joinChannelResult = engine?.joinChannel(token)
                // Room types 0 and 1 always count as video, and type 2 counts only in video mode.
                val isVideoRole = current.roomType == 0 || current.roomType == 1 ||
                        (current.roomType == 2 && current.modeType == RoomModeType.MODE_VIDEO.value)
                // RtcHelper.autoRetry is shared, so the camera is switched once for the first
                // video join and not again while the flag stays set.
                if (!RtcHelper.autoRetry && isVideoRole) {
                    RtcHelper.autoRetry = true
                    engine?.switchCamera()
                }
                Logger.i(tag, StringCodec.restore("inChannel token=jo"))
                val status = StringCodec.restore(
                    if (joinChannelResult == null || joinChannelResult != 0) "iledfa" else "ccesssu"
                )
                Logger.d(
                    tag,
                    StringCodec.restore("inChannel=jo") + joinChannelResult + StringCodec.restore("tatus=,s") +
                            status + StringCodec.restore("eaveChannel=,l") + leaveChannelResult
                )
                // A null or non-zero result records -7, runs setupEngine again and retries the
                // join once. status still reflects the first attempt.
                if (joinChannelResult == null || joinChannelResult != 0) {
                    lastErrorCode = -7
                    setupEngine()
                    joinChannelResult = engine?.joinChannel(token)
                    Logger.d(tag, StringCodec.restore("inChannel again=jo") + joinChannelResult)
                }
                // Sent once per instance. It carries the first attempt's status and the final join
                // result.
                if (firstJoin) {
                    RoomReporter.reportEvent(
                        "pu" + "sh_room",
                        "st" + "art_live",
                        StringCodec.restore("in_channeljo"),
                        status,
                        StringCodec.restore("inChannel=jo") + joinChannelResult
                    )
                    firstJoin = false
                }
            }
            toggleMicrophone()
        }
    }

    /**
     * Leaves the room's channel; subclasses stop their own work first and then call this.
     */
    open fun leaveRoom() {
        leaveChannel()
    }

    /**
     * A successful leave (result 0) sets needsRejoin, so a later resume restarts the push. A null
     * engine gives false.
     */
    fun leaveChannel() {
        if (hasLeftChannel) return
        val ret = engine?.leaveChannel()
        needsRejoin = ret != null && ret == 0
        val builder = StringBuilder()
        Appender.appendPart("aveChannel=le", 11, 13, "aveChannel=le".substring(0, 11), builder)
        Logger.i(logTag, builder.append(ret).toString())
        if (needsRejoin) {
            EventBusHelper.post(NotificationCmdMessage(8194, true))
        }
    }

    fun startLive() {
        val part = "startLive 1re".substring(0, 11)
        val message = "startLive 1re".substring(11, 13) + part
        val tag = logTag
        Logger.d(tag, message)
        // Leaves, rebuilds the engine and then asks the view model to start the live with the
        // room's liveId and the current uid. No channel join happens here.
        if (roomConfig != null) {
            RotatedLog.log("startLive 2re", 11, 13, "startLive 2re".substring(0, 11), tag)
            leaveChannel()
            setupEngine()
            val userId = UserManager.getUid()
            viewModel4.startLive(roomParams?.liveId, userId)
        }
    }

    open fun setupEngine() {
        if (roomConfig == null) return
        val tag = logTag
        // The engine is created and the callback registered only once. Later calls reuse the
        // engine and re-initialise it below.
        if (engine == null) {
            engine = AgoraLivePusher()
            engine?.addCallBack(liveCallback)
            // A room music player controller, when one is registered, is pointed at the new engine
            // for audio mixing.
            val musicController = ControllerRegistry.findController(RoomMusicPlayerController::class.java) as RoomMusicPlayerController?
            if (musicController != null) {
                musicController.mixingPusher = engine
            }
            Logger.i(tag, "in" + "itAgoraByConfig")
        }

        val channelKey = (Services.get(AppInfoProvider::class.java) as AppInfoProvider).signature
        // The token is recomputed on every call from the app signature and the signing key.
        channelToken = XorCrypto.decrypt(channelKey, app.config13.AppInfoProvider.getSigningKey(context))

        val userId: Int = UserManager.getUserIdInt()
        // A new container is created on every call and replaces the previous one.
        videoContainer = createVideoContainer()

        val deviceLevel = RtcHelper.deviceLevel
        val liveDimensions = RemoteFlags.getVideoDimensions()
        Logger.d(
            tag,
            LevelText.compose("itAgoraConfig1 deviceLevel=in", StringBuilder(), deviceLevel, "iveDimensions=,l", liveDimensions)
        )
        val videoConfig = VideoConfig(videoContainer)
        videoConfig.videoDimensionsLevel = liveDimensions

        // Rooms with isEvbeRo set override the level with the remote videoDimensions value.
        if (roomConfig?.isEvbeRo == true) {
            val partyDimensions = RemoteFlags.videoDimensions.value
            Logger.d(tag, StringCodec.restore("itAgoraConfig1 party liveDimensions=in") + partyDimensions)
            videoConfig.updateLevel(partyDimensions)
        }

        isMixedStream = isPartyMode()

        val config = LiveCommonConfig(
            userId,
            userId.toString(),
            channelToken,
            StringCodec.restore(""),
            videoContainer != null,
            roomConfig?.isVoiceRoom() == true,
            !AppClock.isInCall(),
            isMixedStream,
            roomConfig?.let { it.isVoiceRoom() || it.isMusicRoom() } ?: false
        )
        val livePushConfig = LivePushConfig(config, videoConfig)
        config.logFilePath = File(LogZipper.logDir, "ag" + "orasdk.log").absolutePath

        // A null context throws here. A null or non-zero result tears the engine down through
        // restartLive, which also nulls roomConfig.
        val result = engine?.init(context!!, livePushConfig)
        if (result == null || result != 0) {
            restartLive()
        } else {
            // Music rooms also get the headset media volume and the remote audio profile and
            // scenario.
            if (roomConfig?.isMusicRoom() == true) {
                engine?.setMediaVolumeInHeadSet(StringCodec.restore("0"))
                engine?.setAudioProfile(
                    RemoteFlags.getProfile(),
                    RemoteFlags.scenario
                )
            }
            Logger.d(
                tag,
                StringCodec.restore("itAgoraConfig2 deviceLevel=in") + RtcHelper.deviceLevel +
                        StringCodec.restore("iveDimensions=,l") + liveDimensions
            )
            val pusher = engine
            if (pusher != null) {
                val logger = androidx.transition.GarveFenHelper()
                PushLog.INSTANCE.setDebug(false)
                pusher.setLogger(logger)
            }
            // The microphone state is reapplied only after a successful init.
            toggleMicrophone()
        }
    }

    /**
     * Called at the end of restartLive, after the engine and roomConfig are cleared.
     */
    abstract fun onPusherReset()

    /**
     * Read by setupEngine to set isMixedStream.
     */
    abstract fun isPartyMode(): Boolean

    /**
     * Called on every setupEngine run. A null result disables the container-dependent steps.
     */
    abstract fun createVideoContainer(): ViewGroup?

    abstract fun onNetworkRecovered()
}
