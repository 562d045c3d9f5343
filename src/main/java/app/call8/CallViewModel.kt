/*
 * Drives one call's lifecycle for the FakeCallListener callbacks. startCall and startPay log an
 * analytics event carrying accountId, then either launch a FakeCallPayJob or end the call.
 * finishCall is the single exit point: it sends a cancel message through cancelWithReason, picking
 * the reason from the HangupReason and the callConnected and payRequired flags. It then reports
 * the call and invokes onHangupCallback. dismiss sets callConnected, so a hang-up after dismiss
 * takes the connected branch of finishCall.
 */
package app.call8

import app.analytics4.EventLogger
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base3.ObservableViewModel
import app.config11.CallScene
import kotlinx.coroutines.CoroutineScope
import app.config11.CallType
import app.config11.HangupReason as EndReason
import app.user3.CoinBalanceRepository
import app.user3.CoinRefreshJob
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import app.config13.Logger2
import app.config13.ToastUtil
import decoder.StringDecoder
import interop.StringInterop
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import app.call11.CallMessageHelper
import app.call11.MessageHelper
import app.callreport.CallReporter
import app.settings.AppFlags
import app.flags.StringAppender
import task.CallRunnable

open class CallViewModel : ObservableViewModel<Any?>(), FakeCallListener {

    var callType: Int = 0

    /**
     * Set true by dismiss; in finishCall it decides whether a hang-up shows a toast and sends the
     * connected-call reason with a duration-refresh callback.
     */
    var callConnected: Boolean = false

    /**
     * Guards finishCall, so the cancel message, report and onHangupCallback happen at most once
     * per instance.
     */
    var hasFinished: Boolean = false

    var callExtraInfo: CallExtraInfo? = null

    /**
     * Together with paid, makes startPay launch the pay job instead of ending the call; it also
     * picks the rejection reason in finishCall and the 1 or 0 flag sent by cancelWithReason.
     */
    var payRequired: Boolean = false

    var paid: Boolean = false

    var mode: Int = 0

    var accountId: String = StringDecoder.decode("")

    var channelId: String = StringDecoder.decode("")

    var extraMessage: String = StringDecoder.decode("")

    /**
     * Invoked as the last step of the first finishCall, after the call is reported.
     */
    var onHangupCallback: (() -> Unit)? = null

    /**
     * setMuted posts its argument into this LiveData.
     */
    val connectedState = MutableLiveData<Boolean?>()
    val durationData = MutableLiveData<Int?>()
    /**
     * cancelCallTimeout removes this runnable from mainHandler.
     */
    val timeoutTask = CallRunnable(this, 7)

    final override fun setMuted(muted: Boolean) {
        connectedState.postValue(muted)
    }

    final override fun hangUp() {
    }

    /**
     * Logs an analytics event with accountId attached, then ends the call with HangUp.
     */
    final override fun startCall() {
        val eventName = "rver_call_hangupse".substring(16, 18) +
                "rver_call_hangupse".substring(0, 16)
        val el = EventLogger(eventName)
        el.putParam(
            "rget_uidta".substring(8, 10) + "rget_uidta".substring(0, 8),
            accountId
        )
        EventLogger.sendDefault(el, false, 3)
        finishCall(EndReason.HangUp, null)
    }

    /**
     * Logs an event with accountId. It launches FakeCallPayJob in viewModelScope, which is
     * cancelled when the ViewModel is cleared, only while payment is required and not yet made.
     * Otherwise it ends the call with HangUp.
     */
    override fun startPay(amount: Int, context: Context?) {
        val el = EventLogger(StringDecoder.decode("rver_call_answerse"))
        el.putParam(StringDecoder.decode("rget_uidta"), accountId)
        EventLogger.sendDefault(el, false, 3)
        if (payRequired && !paid) {
            val scope = viewModelScope
            val payJob = FakeCallPayJob(context, this, amount, null)
            scope.launch(block = payJob as suspend CoroutineScope.() -> Unit)
        } else {
            Logger2.logInfo("lb", StringDecoder.decode(" pay process finishno"))
            finishCall(EndReason.HangUp, null)
        }
    }

    final override fun setVideoEnabled(enabled: Boolean) {
    }

    /**
     * Marks the call connected and silences the ringer, so a later finishCall treats a hang-up as
     * a connected one.
     */
    final override fun dismiss() {
        callConnected = true
        AVChatSoundPlayer.instance().stop()
    }

    /**
     * hasFinished is set before any other work, so a second call, even with a different reason,
     * returns at once.
     */
    final fun finishCall(reason: EndReason, extra: Int?) {
        if (hasFinished) return
        hasFinished = true
        Logger2.logInfo("lb", StringDecoder.decode("nish call 4 reason fi") + reason)
        AVChatSoundPlayer.instance().stop()

        // Reasons not listed in the when keep this initial value and send no cancel message, but
        // they are still reported.
        var callReason: String = StringDecoder.decode("")
        when (reason) {
            EndReason.HangUp, // hang up
            EndReason.OppositeHangup,
            EndReason.AccountLogout -> {  // 退出登录
                // Connected calls show a toast (mvj for OppositeHangup, mvf otherwise) and pass a
                // callback that refreshes the stored duration. Unconnected calls send a rejection
                // reason when payment was required and a cancel reason otherwise.
                if (callConnected) {
                    ToastUtil.showLongRes(
                        if (EndReason.OppositeHangup == reason) R.string.mvj else R.string.mvf
                    )
                    cancelWithReason(StringDecoder.decode("ngupha")) {
                        Logger2.logDebug("lb", "up".plus("date msg callback"))
                        MessageHelper.queryAndUpdateDuration(accountId, callType, channelId)
                    }
                    callReason = StringDecoder.decode("ngupha")
                } else if (payRequired) {
                    cancelWithReason(StringDecoder.decode("jectre"), null)
                    callReason = StringDecoder.decode("jectre")
                } else {
                    cancelWithReason(StringDecoder.decode("ncelca"), null)
                    callReason = StringDecoder.decode("ncelca")
                }
            }

            EndReason.IncomingTimeout -> { // 被叫方 ring
                callReason = StringDecoder.decode("me_outti")
                cancelWithReason(StringDecoder.decode("me_outti"), null)
            }

            // Sends the same reason as IncomingTimeout and also shows a toast.
            EndReason.OutGoingTimeout -> { // calling
                callReason = StringDecoder.decode("me_outti")
                cancelWithReason(StringDecoder.decode("me_outti"), null)
                ToastUtil.showLongRes(R.string.s5l)
            }

            EndReason.NoMoneyFinish -> {
                callReason = StringDecoder.decode("ncelca")
                cancelWithReason(StringDecoder.decode("ncelca"), null)
            }

            else -> {}
        }

        // Runs on every first finish, whichever branch ran above.
        CallReporter.report(callType, channelId, callReason, accountId, extraMessage)
        onHangupCallback?.invoke()
    }

    /**
     * Stops the timeout runnable and the ringer, then replaces any running coin refresh. The job
     * held in CoinBalanceRepository.scope is cancelled before a new CoinRefreshJob is stored
     * there, so at most one refresh started here runs.
     */
    fun cancelCallTimeout() {
        mainHandler.removeCallbacks(timeoutTask)
        AVChatSoundPlayer.instance().stop()
        CoinBalanceRepository.scope?.cancel(null)
        CoinBalanceRepository.scope = GlobalScope.launch(block = CoinRefreshJob(2, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Logs the reason, then sends a call message for this account and channel. The message is
     * always typed as video, with 1 when payRequired and 0 otherwise, and callback is passed
     * through unchanged.
     */
    fun cancelWithReason(reason: String?, callback: (() -> Unit)?) {
        val builder = StringBuilder()
        StringAppender.appendRotated("ll cancel reason ca", 17, 19, "ll cancel reason ca".substring(0, 17), builder)
        StringInterop.appendAndReport(builder, reason, "lb")
        CallMessageHelper.startCall(
            accountId,
            channelId,
            CallExtraInfo(CallType.VIDEO),
            reason,
            if (payRequired) 1 else 0,
            1,
            callback
        )
    }

    /**
     * Always reports no scene.
     */
    final override fun getScene(): CallScene? {
        return null
    }

    /**
     * Turning the camera off plays the connecting ringer with the app's sound and vibration
     * settings; turning it on does nothing here.
     */
    final override fun setCameraOn(enabled: Boolean) {
        if (!enabled) {
            AVChatSoundPlayer.instance().play(
                AVChatSoundPlayer.RingerTypeEnum.CONNECTING,
                AppFlags.isToggleSound(),
                AppFlags.isVibrationToggle()
            )
        }
    }

}
