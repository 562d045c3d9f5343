/*
 * Drives one incoming call at a time from bus events. A push message with code 8199 stores the
 * call and launches a coroutine on the activity's lifecycle scope. That coroutine fetches the
 * caller, shows a dialog with answer and hang-up callbacks, starts a ring and counts seconds up to
 * a limit read from the call service. Answer, hang-up, remote cancel and timeout all stop the
 * ring, and every path except answer ends in finishCall, which reports the outcome. incomingCall,
 * isAnswered, ringSeconds, timeoutJob and dialog are shared by the coroutine and the subscribers,
 * which all run on the main thread.
 */
package app.call2

import android.app.Dialog
import android.view.View
import util.AppUtils as AccessChecker
import agora.live.AgoraLivePusher
import app.core4.AppContext
import audioplayer.AudioPlayer
import androidx.lifecycle.LifecycleOwner
import app.event4.CallEndEvent
import app.event4.CallMsgEvent
import app.call10.CallKey
import app.call11.CallMessageHelper
import app.call12.CallService
import app.callreport.CallStatusReporter.CallAction as CallResultType
import app.callreport.ChatStateManager
import app.callreport.ResultCache
import app.config11.HangupReason as CallEndReason
import app.config11.CallEventType
import ui.dialog2.DialogDismissDispatcher
import app.net.ConnectivityHolder
import app.bus.AutoRegister
import app.bus.EventBus as EventDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import com.jalsazo.lib.ralratia.ServiceLocator
import app.config13.Logger2 as Logger
import app.live.model.NotificationCmdMessage
import jalsazo.camvideo.live.lib_commons.model.CallData
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import jalsazo.camvideo.live.lib_commons.model.CallUser
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.pusher.cmm_interface.ILivePusher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import liveroom.controller.BaseRoomController
import app.liveroom.audit.Refreshable
import strings.StringDecoder
import app.analytics4.EventLogger
import uiutils.ActivityUtils
import androidx.lifecycle.lifecycleScope

/**
 * Controller for incoming calls: shows the incoming call dialog, plays the ring
 * and handles answer, hang-up and timeout.
 */
@AutoRegister
class IncomingCallController(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    /**
     * Resolved eagerly at construction. It supplies the caller lookup, ring channel name and ring
     * limit, and receives every result report.
     */
    val callRepository: CallService = ServiceLocator.get(CallService::class.java)

    /**
     * Resolved on first use without synchronization, so it must only be touched from the main
     * thread. Only the flow where newProcess is empty uses it.
     */
    val roomService: Lazy<Refreshable> = lazy(LazyThreadSafetyMode.NONE) {
        ServiceLocator.get(Refreshable::class.java)
    }

    /**
     * Set by onPushRoomEvent and cleared only by a matching cancel in registerCallMsg. The timeout
     * path reads it again after the wait, and a null value there skips finishCall.
     */
    var incomingCall: CallKey? = null

    /**
     * Stays null unless full access is granted. A null value sends the ring to the AudioPlayer
     * fallback.
     */
    var ringPusher: ILivePusher? = null

    var ringer: AudioPlayer? = null

    /**
     * Seconds rung so far for the current call. The countdown increments it once per second, and
     * it is passed to finishCall as refusedTime.
     */
    var ringSeconds: Int = 0

    /**
     * The coroutine of the current call. Cancelling it ends the countdown at its next delay, so
     * the timeout finishCall never runs.
     */
    var timeoutJob: Job? = null

    var dialog: Dialog? = null

    override fun onInitView() {
        // ChatStateManager: AV 通话状态变化
        ChatStateManager.getInstance()
            .updateAvChatStatus(StringDecoder.decode("nishCallfi"), "", false)
    }

    /**
     * The countdown is cancelled first so it cannot reach finishCall after release. The player is
     * then nulled, so the next call builds a new one.
     */
    override fun onRelease() {
        timeoutJob?.cancel()
        ResultCache.cache.remove(activity)

        ringer?.release()
        ringer = null
    }

    override fun bindView(view: View) {

    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {

    }

    override fun onPaused() {

    }

    /**
     * Stops both ring sources whichever one was started. A null source is skipped.
     */
    fun stopRinging() {
        ringPusher?.stopEffect(3)
        ringer?.stop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        // ChatStateManager: AV 通话状态变化
        ChatStateManager.getInstance()
            .updateAvChatStatus(StringDecoder.decode("nishCallfi"),
                incomingCall?.extraInfo?.callTagId, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(message: NotificationCmdMessage) {
        // Only code 8199 is handled. The payload is cast with as CallKey?, so a null payload
        // passes through but any other type throws.
        if (message.code == 8199) {
            incomingCall = message.payload as CallKey?
            Logger.debug(StringDecoder.decode("ivateCallControllerPr"),
                StringDecoder.decode("iveIncomingData=mL") + incomingCall?.extraInfo?.toString())
            incomingCall?.let { incoming ->
                val extraInfo = incoming.extraInfo
                val callEntity = incoming.callData
                System.currentTimeMillis()

                // A new call first cancels the previous countdown and ring. This keeps the older
                // coroutine from timing out and finishing the wrong call.
                timeoutJob?.cancel()
                stopRinging()

                timeoutJob = activity.lifecycleScope.launch {
                    // A null caller uid is sent as an empty string. A null result is passed on to
                    // the dialog as is.
                    val user = callRepository.fetchSignature(incoming.user.uid ?: "") as UserInfo?
                    isAnswered = false
                    // set when the dialog is shown
                    val startTime = Ref.LongRef()
                    // Any earlier dialog is dismissed before the new one replaces the reference.
                    dialog?.dismiss()
                    dialog = ConnectivityHolder.createUserDialog(activity,
                        user,
                        extraInfo,
                        {
                            // 接听
                            isAnswered = true
                            // An empty newProcess selects the room service path. Any other value
                            // hands the call to the call service instead.
                            if (callEntity.newProcess == "") {
                                val service = roomService.value
                                user?.uid?.toLong()
                                service.onOpen()
                            } else {
                                callRepository.onCallEvent(incoming)
                            }
                            // Code 8202 with a null payload goes back on the bus. This controller
                            // ignores it, because only 8199 is handled here.
                            EventDispatcher.post(NotificationCmdMessage(8202, null))
                            stopRinging()
                            val eventParams = EventLogger(StringDecoder.decode("ivate_roompr"))
                            eventParams.put(StringDecoder.decode("pety"), StringDecoder.decode("ve_callli"))
                            eventParams.put(StringDecoder.decode("agest"), StringDecoder.decode("alog_answerdi"))
                            eventParams.put(StringDecoder.decode("at_idch"), callEntity.channelId)
                            eventParams.put(StringDecoder.decode("rget_uidta"), incoming.user.uid)
                            eventParams.put(StringDecoder.decode("ll_tag_idca"), extraInfo.callTagId)
                            // Wait time in whole seconds, measured from startTime. For example,
                            // shown at 10000 ms and answered at 13500 ms gives 3500 / 1000 = 3.
                            eventParams.put(StringDecoder.decode("it_timewa"),
                                ((System.currentTimeMillis() - startTime.element) / 1000L).toString())
                            eventParams.put(StringDecoder.decode("om_typero"), StringDecoder.decode("3"))
                            eventParams.send()

                            val incomingCallEventParams = EventLogger(StringDecoder.decode("coming_answerin"))
                            incomingCallEventParams.put(StringDecoder.decode("at_idch"), callEntity.channelId)
                            incomingCallEventParams.put(StringDecoder.decode("ll_tag_idca"), extraInfo.callTagId)
                            incomingCallEventParams.send()
                            // Answering cancels the countdown, so no timeout report follows. The
                            // ring was already stopped above.
                            timeoutJob?.cancel()
                        },
                        {
                            // Hang-up marks the call unanswered first, so later reads of
                            // isAnswered see the refusal.
                            isAnswered = false
                            if (callEntity.newProcess == "") {
                                stopRinging()
                                roomService.value.onClose()
                            } else {
                                // In the newProcess flow a hang-up goes through finishCall with
                                // HangUp, which always reports Reject.
                                finishCall(CallEndReason.HangUp,
                                    incoming.extraInfo,
                                    incoming.user,
                                    incoming.channelName,
                                    incoming.callData,
                                    ringSeconds)
                            }
                            val logEventParams = EventLogger(StringDecoder.decode("coming_hangupin"))
                            logEventParams.put(StringDecoder.decode("at_idch"), incoming.callData.channelId)
                            logEventParams.put(StringDecoder.decode("rget_uidta"), incoming.user.uid)
                            logEventParams.put(StringDecoder.decode("om_typero"), StringDecoder.decode("3"))
                            logEventParams.put(StringDecoder.decode("ll_tag_idca"), incoming.extraInfo.callTagId)
                            logEventParams.send()
                            timeoutJob?.cancel()
                        })
                    // The show listener receives the same startTime ref that the answer callback
                    // reads later.
                    dialog?.setOnShowListener(DialogShowListener(incoming, startTime, this@IncomingCallController))
                    dialog?.setOnDismissListener(DialogDismissDispatcher(incoming, 1))
                    // With the keyguard locked the dialog is built but not shown. The ring and the
                    // countdown still run.
                    if (!ActivityUtils.isKeyguardLocked(activity)) {
                        dialog?.show()
                    }
                    val channelName = callRepository.getChannelName()
                    Logger.debug(StringDecoder.decode("ivateCallControllerPr"),
                        StringDecoder.decode("-ring playEffect dq") + channelName)
                    val fullAccess = AccessChecker.hasFullAccess()
                    var result: Int? = -1
                    if (fullAccess) {
                        val pusher = livePusher
                        ringPusher = pusher
                        // No pusher yields a null result, which also triggers the fallback below.
                        result = if (pusher != null) {
                            (pusher as AgoraLivePusher).playEffect(3, channelName, -1, 1.0, 0.0, 50.0, false, 0)
                        } else {
                            null
                        }
                        Logger.info(StringDecoder.decode("ivateCallControllerPr"),
                            StringDecoder.decode("ve call result=li") + result +
                                StringDecoder.decode("AgoraPush1=,m") + ringPusher)
                    }
                    // Example: with full access, a pusher present and playEffect returning 0, no
                    // AudioPlayer is used. Missing access, no pusher, a null result or any
                    // non-zero result makes the AudioPlayer carry the ring.
                    if (!fullAccess || ringPusher == null || result != 0) {
                        Logger.info(StringDecoder.decode("ivateCallControllerPr"),
                            StringDecoder.decode("ve call mAgoraPush3=li") + ringPusher)
                        // An existing player is stopped and reused instead of being created again.
                        val player = ringer
                        if (player == null) {
                            ringer = AudioPlayer(AppContext.application)
                        } else {
                            player.stop()
                        }
                        ringer?.setSource(channelName)
                    }
                    // Reset for each call, so a new call counts from zero.
                    ringSeconds = 0
                    // 接听超时
                    val timeout = callRepository.getCallState()
                    // With a limit of 30 the loop runs 30 times, about 30 seconds, and leaves
                    // ringSeconds at 30. A limit of 0 or less skips the wait and finishes at once.
                    while (ringSeconds < timeout) {
                        delay(1000)
                        ringSeconds++
                    }

                    dialog?.dismiss()

                    // Reads the field rather than the captured call. A cancel that cleared it
                    // during the wait therefore prevents a second finishCall.
                    incomingCall?.let { pending ->
                        finishCall(CallEndReason.IncomingTimeout,
                            pending.extraInfo,
                            pending.user,
                            pending.channelName,
                            pending.callData,
                            ringSeconds)
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerCallMsg(event: CallMsgEvent) {
        // Only a Cancel for the current channel is handled. When no call is stored, an event with
        // a null channelId still matches, and then only the dismiss and clears below run.
        if (event.operation == CallEventType.Cancel && event.channelId == incomingCall?.callData?.channelId) {
            incomingCall?.let { incoming ->
                Logger.debug(StringDecoder.decode("ivateCallControllerPr"),
                    StringDecoder.decode("iveIncomingData,isAnswer=mL") + isAnswered)
                // An answered call only stops ringing and updates the status. An unanswered one
                // goes through finishCall with OppositeHangup, which reports Missed.
                if (isAnswered) {
                    stopRinging()
                    // ChatStateManager: AV 通话状态变化
                    ChatStateManager.getInstance()
                        .updateAvChatStatus(StringDecoder.decode("nishCallfi"),
                            incoming.extraInfo.callTagId, false)
                    isAnswered = false
                    timeoutJob?.cancel()
                } else {
                    finishCall(CallEndReason.OppositeHangup,
                        incoming.extraInfo,
                        incoming.user,
                        incoming.channelName,
                        incoming.callData,
                        ringSeconds)
                }
            }

            // Runs for both branches, so the dialog closes and the countdown cannot later report a
            // timeout.
            dialog?.dismiss()
            incomingCall = null
            timeoutJob?.cancel()
        }
    }

    /**
     * Set true only by the answer callback. It is reset at each launch, on hang-up, on an answered
     * cancel and at the end of finishCall. finishCall reads it to decide whether to report Missed.
     */
    var isAnswered = false

    /**
     * Stops the ring, clears the status and passes the reason to joinChannel before the per-reason
     * reports. Null ids are sent as empty strings.
     */
    fun finishCall(callResult: CallEndReason,
                   extraInfo: CallExtraInfo,
                   user: CallUser,
                   channelName: String?,
                   callEntity: CallData,
                   refusedTime: Int,
    ) {
        stopRinging()
        Logger.debug(StringDecoder.decode("ivateCallControllerPr"),
            StringDecoder.decode("-ring stopAllEffects dq") + ringPusher + StringDecoder.decode("") + "3")
        // ChatStateManager: AV 通话状态变化
        ChatStateManager.getInstance()
            .updateAvChatStatus(StringDecoder.decode("nishCallfi"),
                extraInfo.callTagId, false)
        callRepository.joinChannel(user.uid ?: StringDecoder.decode(""),
            callEntity.channelId ?: StringDecoder.decode(""),
            refusedTime,
            callResult,
            channelName,
            1,
            extraInfo)

        // OppositeHangup reports Missed only if unanswered. IncomingTimeout sends a message, then
        // reports Missed if unanswered. HangUp sends a message and always reports Reject. Any
        // other reason gets only the joinChannel call above.
        when (callResult) {
            CallEndReason.OppositeHangup -> {
                if (!isAnswered) {
                    callRepository.startCall(CallResultType.Missed,
                        refusedTime,
                        callEntity.channelId ?: StringDecoder.decode(""),
                        CallEndReason.OppositeHangup,
                        user.uid ?: StringDecoder.decode(""),
                        extraInfo.callScene)
                }
            }
            CallEndReason.IncomingTimeout -> {
                CallMessageHelper.startCall(user.uid, callEntity.channelId, extraInfo, StringDecoder.decode("me_outti"), 1)
                if (!isAnswered) {
                    callRepository.startCall(CallResultType.Missed,
                        refusedTime,
                        callEntity.channelId ?: StringDecoder.decode(""),
                        CallEndReason.IncomingTimeout,
                        user.uid ?: StringDecoder.decode(""),
                        extraInfo.callScene)
                }
            }
            CallEndReason.HangUp -> {
                CallMessageHelper.startCall(user.uid, callEntity.channelId, extraInfo, StringDecoder.decode("jectre"), 1)
                callRepository.startCall(CallResultType.Reject,
                    refusedTime,
                    callEntity.channelId ?: StringDecoder.decode(""),
                    CallEndReason.HangUp,
                    user.uid ?: StringDecoder.decode(""),
                    extraInfo.callScene)
            }
            else -> {
            }
        }
        // Reset so the next call starts unanswered.
        isAnswered = false
    }
}
