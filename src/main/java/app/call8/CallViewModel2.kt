/*
 * Holds the state of one audio or video call and turns screen actions and engine events into calls
 * on the VideoCallEngine and on the call-status, analytics and message helpers. Callers fill
 * targetUid, channelId, callExtraInfo and callEngine first, since nearly every method reads them
 * without checking. requestCall places the call; startPay, autoAnswer and setCameraOn handle
 * answering; and dismiss marks the call as connected. startCall and the pay result end the call
 * through finishCall, which isFinishing makes one-shot. finishCall chooses which status and reason
 * to report from hangupReason together with isCallEstablished, isComing, isOutgoing and isSysCall.
 * Two StateFlows give the UI intimacy detail and last-call-time data.
 */
package app.call8

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CallEventTracker
import app.analytics4.EventLogger
import app.base3.ObservableViewModel
import app.call.FixTimeUtils
import app.call11.CallMessageHelper
import app.call.missed.RalraTiaHolderG as RalraTiaHolder
import app.call.missed.MissedCallApi
import app.callreport.CallSoundState
import app.callreport.CallStatusReporter
import app.callreport.ChatStateManager
import app.callreport.FromPageTracker
import callstate.CallStatus as CallEndType
import app.config11.CallScene
import app.config11.CallType
import app.config11.HangupReason
import app.config13.CallTraceKeys
import app.config13.CloudFlags
import app.config13.Logger
import app.config13.Logger2
import app.config13.ToastUtil
import app.dialog4.ChatDialogFragment
import app.dialog4.DelayedLaunchCoroutine
import app.dispatch.FieldAppender
import app.dispatch.StatusAppender
import app.device.AppInfo
import app.event6.EventReporter
import app.flags.BooleanAppender
import app.flags.StringAppender
import app.gift7.PayLauncher
import app.logtext.SliceLogger as LogHelper
import app.logtext.TextLogger
import app.paging.Success
import app.player.util.VideoUtils
import app.params.ParamHelper
import app.reward.ListAppender
import app.user3.UserManager as UserRole
import app.settings.AppFlags
import app.text.StringDecoder
import app.user3.UserManager
import app.widget.TimeoutRunnable
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import intimacy.reward.IntimacyDetail
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import notify.GetLastCallTimeResponse
import video.call.VideoCallEngine

/**
 * The FakeCallListener overrides are the entry points the call screen drives, so go by their
 * bodies rather than their names: startCall ends the call, dismiss marks it connected, and
 * setVideoEnabled mutes the remote user's audio.
 */
class CallViewModel2 : ObservableViewModel<Any>(), FakeCallListener {
    @JvmField var mediaType = CallType.VIDEO
    /**
     * Built once from the initial mediaType, so assigning mediaType later does not change the
     * media type stored in callExtraInfo.
     */
    var callExtraInfo = CallExtraInfo(mediaType)

    var onHangupCallback: (() -> Unit)? = null
    /**
     * Reads the scene from callExtraInfo on every call, so replacing callExtraInfo changes the
     * scene as well.
     */
    override fun getScene(): CallScene {
        return callExtraInfo.callScene
    }

    companion object {
        const val DEFAULT_FLAG = 0

    }

    @JvmField var targetUid: String = StringDecoder.decode("")
    var channelId: String = StringDecoder.decode("")
    /**
     * Stays -1 until a caller sets it; requestCall sends it unchanged in the call message.
     */
    var serverTimeMillis: Long = -1L
    @JvmField var callEngine: VideoCallEngine? = null

    var isCallEstablished = false
    /**
     * Kept as a float and passed through VideoUtils.roundToInt before every report.
     */
    @JvmField var callDuration = 0f
    var audioLevel = 0f
    var isOutgoing = false

    /**
     * finishCall sends the call-end report with a duration only when this is above zero.
     */
    var callStartMillis = 0L
    @JvmField var isFinished = false
    @JvmField var isMuted = false
    @JvmField var isSpeakerOn = false
    var isAutoAnswered = false

    /**
     * Set by the first finishCall and never cleared here, so later finishCall calls only stop the
     * sound.
     */
    var isFinishing = false
    var isComing = false
    /**
     * Stays -1 unless set elsewhere; finishCall passes it unchanged to CallEventTracker.
     */
    var finishCode = -1
    var callRoomId: String? = null
    var hangupReason: HangupReason? = null
    val errorCodeLiveData = MutableLiveData<Int>()
    /**
     * Measured from createdAtMillis, which can be reassigned. For example, a creation time of 1000
     * and a current time of 4500 give 3500.
     */
    fun elapsedMillis() = System.currentTimeMillis() - createdAtMillis

    var createdAtMillis = System.currentTimeMillis()
    private val timeoutRunnable = TimeoutRunnable(this, 5)
    var isCallAccepted = false
    var roomToken: String = StringDecoder.decode("")
    val maxRetries = 20
    /**
     * dismiss resets this to false when the call connects.
     */
    val hasStarted = AtomicBoolean(false)
    var eventTag: String = StringDecoder.decode("")
    var callMode: Int = 0
    var cameraState: String = StringDecoder.decode("")
    /**
     * Public and writable through the JvmField, so any holder can push intimacy detail; callState
     * is the read-only view of it.
     */
    @JvmField val mutableCallState = MutableStateFlow<IntimacyDetail?>(null)
    val callState: StateFlow<IntimacyDetail?> = mutableCallState.asStateFlow()

    private val mutableUserInfo = MutableStateFlow<GetLastCallTimeResponse?>(null)
    /**
     * Stays null until fetchUserInfo gets a successful result whose last_call_time is not empty.
     */
    @JvmField val userInfoFlow: StateFlow<GetLastCallTimeResponse?> = mutableUserInfo.asStateFlow()
    /**
     * Logs the target and channel, sends the call message with the current extra info and server
     * time, then sends a request event with tag and time parameters.
     */
    fun requestCall() {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("quest call: targetUid:re"))
        FieldAppender.appendValue(builder, targetUid, " channelId:  ")
        Logger2.logInfo("u", builder.append(channelId).append(' ').toString())
        // A missing tag id is sent as an empty string rather than null.
        val callTagId = callExtraInfo.callTagId ?: ""
        CallMessageHelper.sendCallMessage(
            1, targetUid, channelId, callExtraInfo, "", 0, serverTimeMillis, 0, callTagId, null
        )
        val requestEvent = EventLogger(StringDecoder.decode("ora_request_callag"))
        requestEvent.putParam(StringDecoder.decode("at_idch"), channelId)
        val tagKey = StringDecoder.decode("ll_tag_idca")
        // Each ParamHelper call returns a value that becomes the key argument of the next call, so
        // these calls must stay in this order.
        val serverTimeKey = ParamHelper.putCallTag(callExtraInfo, requestEvent, tagKey, "_server_timeyx")
        // Adds the server clock offset to the local time. For example, a local time of 1,000,000
        // and an offset of 250 give 1,000,250.
        val fixTimeKey = ParamHelper.putDuration(System.currentTimeMillis() + FixTimeUtils.timeOffset, requestEvent, serverTimeKey, "_fix_timeyx")
        requestEvent.putParam(ParamHelper.putDuration(FixTimeUtils.timeOffset, requestEvent, fixTimeKey, "_get_server_time_api_durationyx"), FixTimeUtils.minDelay.toString())
        requestEvent.send()
    }
    /**
     * Logs the scene, the anchor type and the user's status, then returns true only for the
     * Interview scene with any anchorType other than "party_anchor".
     */
    fun isInterviewNotParty(): Boolean {
        Logger2.logDebug("u", StringDecoder.decode("ll scene ca") + callExtraInfo.callScene)
        Logger2.logDebug("u", StringDecoder.decode("llExtraInfo.anchorType ca") + callExtraInfo.anchorType)
        val builder = StringBuilder().append(StringDecoder.decode("medStatus na"))
        // The user info may be null; the safe call then passes a null status to the log helper.
        val info: UserInfo? = UserManager.getUserInfo2()
        StatusAppender.appendAndLog(builder, info?.namedStatus, "u")
        return callExtraInfo.callScene == CallScene.Interview && callExtraInfo.anchorType != "party_anchor"
    }

    /**
     * finishCall resets isTerminating to false; dismiss reads isInsufficientBalance to decide
     * whether to stop the sound.
     */
    private val isTerminating = AtomicBoolean(false)
    val isInsufficientBalance = AtomicBoolean(false)

    /**
     * Asks only the engine to hang up. No report is sent and no flag changes, and nothing happens
     * when callEngine is null.
     */
    override fun hangUp() {
        callEngine?.hangUp()
    }

    /**
     * Logs an event carrying the mute value, then mutes local audio on the engine. The isMuted
     * field that finishCall reports is left as it is.
     */
    override fun setMuted(mute: Boolean) {
        Logger2.logInfo("u", StringDecoder.decode("ll audio mute ca") + mute)
        val logger = EventLogger(StringDecoder.decode("deo_call_mutevi"))
        logger.putParam(StringDecoder.decode("t0ex"), mute.toString())
        logger.send()
        callEngine?.muteAudio(mute)
    }


    /**
     * If CallSoundState is timing, marks a pending hangup, then logs the connection state and ends
     * the call with HangUp through finishCall.
     */
    override fun startCall() {
        if (CallSoundState.timing) {
            CallSoundState.pendingHangup = true
        }
        val builder = StringBuilder()
        StringAppender.appendSlice("HangupClick (isCallEstablished = on", 33, 35, "HangupClick (isCallEstablished = on".substring(0, 33), builder)
        builder.append(isCallEstablished)
        StringAppender.appendSlice("isComing = , ", 11, 13, "isComing = , ".substring(0, 11), builder)
        Logger2.logInfo("u", builder.append(isComing).append(')').toString())
        finishCall(HangupReason.HangUp, null)
    }

    override fun startPay(gender: Int, mContext: Context) {
        // Runs before the branch, so every path continues with the sound state reset and
        // manualStop set.
        CallSoundState.reset()
        CallSoundState.manualStop = true
        // An incoming call not yet accepted opens the pay flow and ends the call by its result;
        // otherwise a system call is auto-answered, or the camera is opened when an engine exists.
        if (isComing && !isCallAccepted) {
            // Runs in viewModelScope, so if the view model is cleared before the pay result
            // arrives, finishCall is never reached from here.
            viewModelScope.launch {
                val paid = PayLauncher.awaitPayResult(mContext, EventScene.IncomingCall, targetUid, PayExtraInfo(price = gender))
                // A paid result ends the call as HangUp. An unpaid result ends it as
                // NoMoneyFinish, which reports a Cancel whether or not the call is connected.
                finishCall(if (paid) HangupReason.HangUp else HangupReason.NoMoneyFinish, null)
            }
        } else {
            if (isSysCall()) {
                autoAnswer()
            } else {
                if (callEngine != null) {
                    setCameraOn(true)
                }
            }
        }
    }

    /**
     * Marks the call as connected, so finishCall later takes its connected branches, and reports
     * two connect stages to the engine.
     */
    override fun dismiss() {
        hasStarted.set(false)
        // 已经接通
        isCallEstablished = true
        callEngine?.reportStage(CallTraceKeys.START_CONNECT)
        callEngine?.reportStage(CallTraceKeys.START_CONNECTING)
        // With the insufficient-balance flag false, the flag is written false again and the sound
        // is stopped; with it true, only a log line is written and stopSoundEffect is skipped.
        if (isInsufficientBalance.get().not()) {
            isInsufficientBalance.set(false)
            stopSoundEffect()
        } else {
            LogHelper.logSlice("-call isRingNoEnoughMoneydq", 25, 27, "-call isRingNoEnoughMoneydq".substring(0, 25), "u")
        }
    }

    /**
     * The enable argument goes to the engine as the mute state of the target user's audio.
     */
    override fun setVideoEnabled(enable: Boolean) {
        val builder = StringBuilder()
        StringAppender.appendSlice("ll local audio mute ca", 20, 22, "ll local audio mute ca".substring(0, 20), builder)
        BooleanAppender.appendAndLog(builder, enable, "u")
        try {
            // targetUid must parse as an Int. "12345" works, while an empty or non-numeric uid
            // throws, the exception is swallowed and nothing is muted; exceptions from the engine
            // are swallowed too.
            callEngine?.setUserAudioMuted(targetUid.toInt(), enable)
        } catch (e: Exception) { }
    }

    /**
     * Fetches the last call time between the current user and targetUid. A failed result or an
     * empty last_call_time leaves userInfoFlow unchanged.
     */
    fun fetchUserInfo() {
        viewModelScope.launch {
            val missedCallApi =
                RalraTiaHolder.appLazy.value as MissedCallApi
            val result = missedCallApi.fetchMissedCall(
                UserManager.getUid(), targetUid
            )
            if (result is Success) {
                val userInfoData = result.value as GetLastCallTimeResponse
                if (!userInfoData.last_call_time.isNullOrEmpty()) {
                    mutableUserInfo.value = userInfoData
                }
            }
        }
    }

    /**
     * Stops the shared sound player and the engine effect. finishCall calls this before its guard,
     * so it runs on every finishCall, repeats included.
     */
    fun stopSoundEffect() {
        AVChatSoundPlayer.instance().stop()
        callEngine?.stopEffect()
        LogHelper.logSlice("-call onStopEffect 1dq", 20, 22, "-call onStopEffect 1dq".substring(0, 20), "u")
    }

    fun autoAnswer() {
        // Must be set before setCameraOn, because setCameraOn returns early for a system call that
        // has not been auto-answered.
        isAutoAnswered = true
        stopSoundEffect()
        if (callEngine != null) {
            setCameraOn(true)
        }
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Coming:is"))
        StringAppender.appendFlag(builder, isComing, "sSingleRoom:,i")
        val coming = builder.append(isOutgoing).toString()
        Logger2.logInfo("u", StringDecoder.decode("reeSysCall ag") + coming)
        val eventLogger = EventLogger(StringDecoder.decode("tion_callac"))
        val tagKey = StringDecoder.decode("ll_tag_idca")
        // As in requestCall, the return value of putCallTag is the key under which the scene value
        // is stored.
        eventLogger.putParam(ParamHelper.putCallTag(callExtraInfo, eventLogger, tagKey, "llSceneCa"), callExtraInfo.callScene.value)
        eventLogger.putParam(StringDecoder.decode("rampa"), coming)
        eventLogger.send()
    }

    /**
     * Opens the camera whatever the argument; enabled decides only whether local preview starts.
     */
    override fun setCameraOn(enabled: Boolean) {
        LogHelper.logSlice("StartVideoCallon", 14, 16, "StartVideoCallon".substring(0, 14), "u")
        // A system-scene call opens no camera until autoAnswer has set isAutoAnswered.
        if (!isAutoAnswered && isSysCall()) {
            LogHelper.logSlice("stem call not auto answersy", 25, 27, "stem call not auto answersy".substring(0, 25), "u")
            return
        }
        callEngine?.openCamera()
        // 启动本地预览
        if (enabled) {
            callEngine?.startPreview()
        }
        // Only the Interview scene fetches a token, in viewModelScope, so the fetch is cancelled
        // if the view model is cleared.
        if (callExtraInfo.callScene == CallScene.Interview) {
            viewModelScope.launch {
                callEngine?.fetchToken()
            }
        }
    }

    /** Seconds the call page's dialogs wait, as the call screen was given them; null when it gave none. */
    var dialogWaitSecond: Int? = null

    /**
     * Places the call to [targetId] again and keeps retrying while the server answers with a retry
     * delay (codes 4130 and 4132); the call page starts this when it opens without a channel.
     */
    @Suppress("UNCHECKED_CAST")
    fun restartTimerCall(callTagId: String?, type: CallType, targetId: String?, isVideo: Boolean, userId: String?, scene: CallScene) {
        // The retry job is given this view model, so it can update the fields above while it runs
        // in viewModelScope.
        val job = CallRetryJob(callTagId, type, targetId, isVideo, userId, scene, this, null)
        viewModelScope.launch(block = job as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The answer paths and finishCall use this to tell system-scene calls from ordinary calls.
     */
    fun isSysCall(): Boolean {
        return callExtraInfo.callScene == CallScene.SYS_CALL
    }

    /**
     * Ends the call once and sends every end report. callback is a string resource id, shown as a
     * toast only for OppositeHangup and MsgError.
     */
    fun finishCall(hangupReason: HangupReason, callback: Int?) {
        // Called before the guard, so a repeated finishCall still stops the sound.
        stopSoundEffect()
        if (isFinishing) return
        isFinishing = true
        isTerminating.set(false)
        // Incremented once per finished call, because the guard above stops repeats.
        CloudFlags.recordState++
        isFinished = true

        this.hangupReason = hangupReason
        ChatStateManager.getInstance()
            .updateAvChatStatus(
                StringDecoder.decode("nishCallfi"),
                callExtraInfo.callTagId ?: StringDecoder.decode(""),
                false
            )

        // FromPageTracker.source is cleared only when ChatStateManager no longer reports a call in
        // progress.
        if (!ChatStateManager.getInstance().isInCall.get()) {
            FromPageTracker.source = ""
        }

        val callDurationInt = VideoUtils.roundToInt(callDuration)
        BooleanAppender.appendAndLog(
            StringBuilder().append(StringDecoder.decode("-call finish call 4 reason dq")).append(hangupReason)
                .append(StringDecoder.decode("aitSecond=,w")).append(callDurationInt)
                .append(StringDecoder.decode("sCallEstablished=,i")),
            isCallEstablished,
            "u"
        )
        // Sent for every first finish, whatever the reason and connection state, with the flags as
        // they are at this moment.
        CallEventTracker.reportCallStatus(
            targetUid,
            channelId,
            callDurationInt,
            callMode,
            mediaType,
            hangupReason,
            isCallEstablished,
            isComing,
            callRoomId,
            finishCode,
            isMuted,
            callExtraInfo
        )

        if (callStartMillis > 0L) {
            // Three reasons share one name. ServiceBan, for example, maps to "overtime", while a
            // reason with no listed case, such as PhoneCall, is sent as its enum name "PhoneCall".
            val reasonName = when (hangupReason) {
                HangupReason.HangUp -> "hang_up"
                HangupReason.OppositeHangup -> "be_hanged_up"
                HangupReason.ServiceBan, HangupReason.IncomingTimeout, HangupReason.OutGoingTimeout -> "overtime"
                else -> hangupReason.name
            }
            // Start 10,000 and now 70,500 give the string "60500".
            val durationMillis = (System.currentTimeMillis() - callStartMillis).toString()
            val appVersion = AppInfo.versionName
            // 主播端与用户端的 uid 顺序相反
            val anchorUid = if (UserRole.isAnchor()) UserManager.getUid() else targetUid
            val userUid = if (UserRole.isAnchor()) targetUid else UserManager.getUid()
            EventReporter.reportCallEnd(
                durationMillis,
                reasonName,
                appVersion,
                anchorUid,
                userUid,
                callExtraInfo.callTagId ?: ""
            )
        }

        // The engine is hung up on every first finish, connected or not, before the remaining
        // reports.
        callEngine?.hangUp()
        if (isCallEstablished == true) {
            // Fields are copied into locals first, so the GlobalScope coroutine sends the values
            // as they were here; that coroutine also outlives the view model.
            val endChannelId = channelId
            val endTargetUid = targetUid
            val callTagId = callExtraInfo.callTagId ?: StringDecoder.decode("")
            val endRoomToken = roomToken
            val startSeconds = CallStatusReporter.callStartTimes[endChannelId] ?: -1L
            // Uses the start time stored for this channel, in seconds. A start of 1000 with a
            // current time of 1090 gives 90; with no stored entry the result is -1.
            val talkSeconds = if (startSeconds != -1L) System.currentTimeMillis() / 1000 - startSeconds else -1L
            val nowSeconds = System.currentTimeMillis() / 1000
            val talkSecondsInt = talkSeconds.toInt()
            GlobalScope.launch {
                CallStatusReporter.sendCallState(
                    CallEndType.End,
                    hangupReason,
                    endChannelId,
                    talkSecondsInt,
                    nowSeconds,
                    endTargetUid,
                    endRoomToken,
                    callTagId
                )
            }
            val endEvent = EventLogger(StringDecoder.decode("ll_endca"))
            EventLogger.putParams("annelIdch", endEvent, endChannelId, "ll_tag_idca", callTagId)
            endEvent.send()

            // A null engine counts as a closed camera, because of the == true check.
            EventReporter.sendCameraUseEvent(
                eventTag,
                cameraState,
                StringDecoder.decode(if (callEngine?.isCameraOpen() == true) "enop" else "osecl"),
                0
            )
        }

        // Each reason's branch reads isCallEstablished and isComing before they are reset below.
        when (hangupReason) {
            // When connected, this sends a cancel reason, shows a toast and may schedule the chat
            // dialog. When not connected, an outgoing non-system call reports Cancel and an
            // incoming or system call reports Reject.
            HangupReason.HangUp -> {
                if (isCallEstablished == true) {
                    reportCancelReason(StringDecoder.decode("ngupha"))
                    ToastUtil.showLongRes(R.string.mvf)

                    // A target uid gets the dialog only once while it stays in ids. Nothing is
                    // scheduled when limitReached is set or the current user is an anchor.
                    if (!ChatDialogFragment.ids.contains(targetUid) && !ChatDialogFragment.limitReached && !UserRole.isAnchor()) {
                        ChatDialogFragment.ids.add(targetUid)
                        ChatDialogFragment.chatNum++
                        AppFlags.prefs.putInt(ChatDialogFragment.chatNum, "end_chat_num")
                        Logger.TagLogger.logWithTag(
                            ChatDialogFragment.TAG,
                            "end_chat_num: ${ChatDialogFragment.chatNum} ${ChatDialogFragment.currentTag} \n" +
                                    " ids: ${ChatDialogFragment.ids}"
                        )

                        // Any pending dialog job is cancelled first, so only the latest finished
                        // call schedules one.
                        if (ChatDialogFragment.delayJob?.isActive == true) {
                            ChatDialogFragment.delayJob?.cancel()
                        }
                        ChatDialogFragment.delayJob = GlobalScope.launch {
                            delay(ChatDialogFragment.getRandomDelay(2, 5))
                            (DelayedLaunchCoroutine(2, null) as suspend CoroutineScope.() -> Unit)(this)
                        }
                    }
                } else {

                    // For example, isComing false in a non-system scene reports Cancel; the same
                    // call marked isComing reports Reject.
                    if (
                        !isComing &&
                        !isSysCall()
                    ) {
                        reportCancelReason(StringDecoder.decode("ncelca"))
                        CallStatusReporter.report(
                            CallStatusReporter.CallAction.Cancel,
                            VideoUtils.roundToInt(callDuration),
                            channelId,
                            HangupReason.HangUp, isOutgoing, targetUid, mediaType,
                            callExtraInfo.callScene, callExtraInfo.matchId
                        )
                    } else {
                        reportCancelReason(StringDecoder.decode("jectre"))
                        CallStatusReporter.report(
                            CallStatusReporter.CallAction.Reject,
                            VideoUtils.roundToInt(callDuration),
                            channelId,
                            HangupReason.HangUp, isOutgoing, targetUid, mediaType,
                            callExtraInfo.callScene, callExtraInfo.matchId
                        )
                    }
                }
            }

            HangupReason.OppositeHangup -> {
                if (callback != null) {
                    ToastUtil.showLongRes(callback)
                }

                // Once connected, nothing is reported here beyond the optional toast. Before
                // connecting, a non-incoming call that is either non-system or outgoing reports
                // Off, otherwise Missed; for example, a system call with isComing and isOutgoing
                // both false reports Missed.
                if (isCallEstablished == true) {
                } else {
                    // 根据是否是呼出方向，上报不同的cancel类型
                    if (
                        !isComing &&
                        (!isSysCall() || isOutgoing == true)
                    ) {
                        CallStatusReporter.report(
                            CallStatusReporter.CallAction.Off,
                            VideoUtils.roundToInt(callDuration),
                            channelId,
                            HangupReason.OppositeHangup,
                            isOutgoing,
                            targetUid,
                            mediaType,
                            callExtraInfo.callScene,
                            callExtraInfo.matchId
                        )
                    } else {
                        CallStatusReporter.report(
                            CallStatusReporter.CallAction.Missed,
                            VideoUtils.roundToInt(callDuration),
                            channelId,
                            HangupReason.OppositeHangup,
                            isOutgoing,
                            targetUid,
                            mediaType,
                            callExtraInfo.callScene,
                            callExtraInfo.matchId
                        )
                    }
                }
            }

            // A cancel reason is always sent; the toast appears only if the call had connected.
            HangupReason.ServiceBan -> {
                reportCancelReason(StringDecoder.decode("ngupha"))

                if (isCallEstablished) {
                    ToastUtil.showLongRes(R.string.mvf)
                }
            }

            // Missed is reported only when the call never connected, but the cancel reason is sent
            // either way.
            HangupReason.IncomingTimeout -> {
                if (isCallEstablished == false) {
                    CallStatusReporter.report(
                        CallStatusReporter.CallAction.Missed,
                        VideoUtils.roundToInt(callDuration),
                        channelId,
                        HangupReason.IncomingTimeout,
                        isOutgoing,
                        targetUid,
                        mediaType,
                        callExtraInfo.callScene,
                        callExtraInfo.matchId
                    )
                }

                reportCancelReason(StringDecoder.decode("me_outti"))
            }

            // Cancel is reported only before connecting, while the cancel reason and the toast
            // happen every time.
            HangupReason.OutGoingTimeout -> {
                if (isCallEstablished == false) {
                    CallStatusReporter.report(
                        CallStatusReporter.CallAction.Cancel,
                        VideoUtils.roundToInt(callDuration),
                        channelId,
                        HangupReason.OutGoingTimeout,
                        isOutgoing,
                        targetUid,
                        mediaType,
                        callExtraInfo.callScene,
                        callExtraInfo.matchId
                    )
                }
                reportCancelReason(StringDecoder.decode("me_outti"))

                ToastUtil.showLongRes(R.string.s5l)
            }

            // Reports Cancel whatever the connection state.
            HangupReason.NoMoneyFinish -> {
                reportCancelReason(StringDecoder.decode("jectre"))
                CallStatusReporter.report(
                    CallStatusReporter.CallAction.Cancel,
                    VideoUtils.roundToInt(callDuration),
                    channelId,
                    HangupReason.NoMoneyFinish,
                    isOutgoing,
                    targetUid,
                    mediaType,
                    callExtraInfo.callScene,
                    callExtraInfo.matchId
                )
            }

            // Shows only the caller's toast; nothing else is reported in this branch.
            HangupReason.MsgError -> {
                if (callback != null) {
                    ToastUtil.showLongRes(callback)
                }
            }

            // A cancel reason is always sent; the toast appears only if the call had connected.
            HangupReason.OppositeOffline -> {
                reportCancelReason(StringDecoder.decode("ngupha"))

                if (isCallEstablished == true) {
                    ToastUtil.showLongRes(R.string.mvf)
                }
            }

            // Chooses among three cancel reasons: connected first, then incoming, then everything
            // else.
            HangupReason.UnknownFinish, HangupReason.AccountLogout -> {
                if (isCallEstablished == true) {
                    reportCancelReason(StringDecoder.decode("ngupha"))
                } else if (isComing == true) {
                    reportCancelReason(StringDecoder.decode("jectre"))
                } else {
                    reportCancelReason(StringDecoder.decode("ncelca"))
                }
            }

            // Connected calls send only a cancel reason. Unconnected calls also report Cancel,
            // followed by a second cancel reason.
            HangupReason.PhoneCall -> {
                if (isCallEstablished == true) {
                    reportCancelReason(StringDecoder.decode("ngupha"))
                } else {
                    CallStatusReporter.report(
                        CallStatusReporter.CallAction.Cancel,
                        VideoUtils.roundToInt(callDuration),
                        channelId,
                        HangupReason.PhoneCall,
                        isOutgoing,
                        targetUid,
                        mediaType,
                        callExtraInfo.callScene,
                        callExtraInfo.matchId
                    )
                    reportCancelReason(StringDecoder.decode("jectre"))
                }
            }

            // Shows a toast only; reasons with no branch get just the common reports above.
            HangupReason.JoinChannelTimeOut -> {
                ToastUtil.showLongRes(R.string.mvl)
            }

            else -> {
            }
        }
        // Reset only after every branch has read it. isFinishing stays true, so a later finishCall
        // will not report again.
        isCallEstablished = false
        // Invoked last, after the engine hangup and all reports.
        onHangupCallback?.invoke()
    }

    /**
     * Logs the reason, then passes it to CallMessageHelper.startCall with the call's ids and extra
     * info. isComing is sent as 1 for an incoming call and 0 otherwise.
     */
    fun reportCancelReason(cancelReason: String) {
        val builder = StringBuilder()
        StringAppender.appendSlice("ll cancel reason ca", 17, 19, "ll cancel reason ca".substring(0, 17), builder)
        TextLogger.appendAndLog(builder, cancelReason, "u")
        val comingFlag = if (isComing) 1 else 0
        CallMessageHelper.startCall(
            targetUid,
            channelId,
            callExtraInfo,
            cancelReason,
            comingFlag,
            0,
            null
        )
    }
}
