/*
 * Handles an incoming private room call invite. It stamps the receive time, then reports and logs
 * whether the user is in an A/V call, whether the sender's timestamp lies within 40 seconds of
 * corrected local time, and whether the live push room is on top. When no call is active, a stale
 * invite starts PrivateCallEndChecker and a time report. A fresh invite rings, starts
 * PrivateRoomActionSender with a ring or busy action, marks the private state, and then either
 * notifies the room or opens it. Both coroutines run on GlobalScope, so they outlive this call.
 */
package max

import app.feature.live.stream.ui.LiveStreamActivity as PushRoomActivity
import app.bus.EventBus as AppEventBus
import com.google.gson.JsonObject
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import notify.PrivateRoomAction
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logerror.ErrorText
import logflush.LogFlush
import logtext.LogText
import app.gif.GifDrawableEncoder
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity
import app.live.model.NotificationCmdMessage
import app.domain.PrivateRoomCall
import app.report4.ReportHelper
import app.config13.ActivityStack
import app.config13.Logger2 as Logger
import app.callreport.AppClock
import app.callreport.ChatStateManager.ChatStateHolder
import app.audio2.RingerSoundPlayer
import strings.StringDecoder

/**
 * Function of two arguments that can be passed wherever a Function2 is expected; invoke works only
 * from its first argument.
 */
class PrivateRoomInviteHandler(
    @JvmField val inviteInfo: CustomNotificationObserver,
) : Lambda<Unit>(2), Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        // The first argument must be a PrivateRoomCall (the ring frame), otherwise the cast throws
        // ClassCastException.
        val msg = p1 as PrivateRoomCall
        val inviteCallInfo= msg.callInfo
        // callInfo may be null; in that case no receive time is stored, and the first report falls
        // back to empty strings.
        inviteCallInfo?.setReceiveTs(System.currentTimeMillis())
        val s = ChatStateHolder.getInstance()
        // isAvChatting is read once, and every decision below uses this snapshot rather than any
        // later change.
        val inAvCall = s.isAvChatting.get()
        val ts = msg.tsMs
        // Local time is shifted by the server time offset (FixTimeUtils.timeOffset) so it can be compared with the sender's
        // timestamp.
        val remoteTsDiffMs = ts - (System.currentTimeMillis() + app.call.FixTimeUtils.timeOffset)
        // With integer timestamps the division truncates toward zero: a difference of -40999 ms
        // gives 40 and counts as in period, while -41000 ms gives 41 and does not.
        val inPeriod = abs(remoteTsDiffMs / 1000) <= 40
        val topActivity = ActivityStack.topActivity
        // The push room counts only when LiveStreamActivity is the top activity at this moment.
        val push_in_room = topActivity is PushRoomActivity
        val reportJson = JsonObject()
        reportJson.addProperty(StringDecoder.decode("_callin"), inAvCall)
        reportJson.addProperty(StringDecoder.decode("me_invalidti"), inPeriod)
        reportJson.addProperty(StringDecoder.decode("_pushRoomin"), push_in_room)
        // If serialising fails, the report carries a description of the error instead of the
        // flags.
        val reportExt = try {
            reportJson.toString()
        } catch (e: Exception) {
            ErrorText.describe("e:", StringBuilder(), e, StringDecoder.decode("s-jsonxh"), "").toString()
        }
        // The event is the sub action, the JSON the extra message; end reason and source page
        // stay empty (mask 0x22).
        ReportHelper.report(
            StringDecoder.decode("llee_receive_private_callca"), null,
            reportExt,
            inviteCallInfo?.getRoomCallId() ?: "",
            inviteCallInfo?.getPeerUidString() ?: "", null,
            inviteCallInfo?.getRole()?.name ?: "", 0x22,
        )
        val logTag = StringDecoder.decode("stomNotificationObserverCu")
        val logBuilder = StringBuilder()
        LogText.appendFlags("ceive private call invite msg inCall:re", logBuilder, inAvCall, "imeInvalid:,t", inPeriod)
        LogFlush.appendFlagAndLog("nPushRoom:,i", logBuilder, push_in_room, logTag)
        // While already in an A/V call, the invite is only reported and logged, with no ringing
        // and no state change.
        if (!inAvCall) {
            if (!inPeriod) {
                Logger.logInfo(
                    StringDecoder.decode("stomNotificationObserverCu"),
                    StringDecoder.decode("ivate call time is invalidpr")
                )
                inviteCallInfo?.also {
                    // The end check runs in the background with the room flag, and invoke returns
                    // without waiting for it.
                    GlobalScope.launch(
                        block = PrivateCallEndChecker(it, push_in_room, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                // Records the server timestamp, the offset and the local time, so a rejected
                // invite can be checked afterwards.
                val timeJson = JsonObject()
                timeJson.addProperty(StringDecoder.decode("rver_tsse"), ts)
                timeJson.addProperty(StringDecoder.decode("x_tsfi"), app.call.FixTimeUtils.timeOffset)
                timeJson.addProperty(StringDecoder.decode("cal_tslo"), System.currentTimeMillis())
                val timeExt = try {
                    timeJson.toString()
                } catch (e: Exception) {
                    ErrorText.describe("e:", StringBuilder(), e, StringDecoder.decode("s-jsonxh"), "").toString()
                }
                ReportHelper.report(
                    "re" + "ceive_time_invalid", null,
                    timeExt,
                    inviteCallInfo?.getRoomCallId() ?: StringDecoder.decode(""),
                    inviteCallInfo?.getPeerUidString() ?: StringDecoder.decode(""), null,
                    inviteCallInfo?.getRole()?.name ?: StringDecoder.decode(""), 0x22,
                )
                return
            }
            inviteCallInfo?.also {
                RingerSoundPlayer.playRinger(
                    it.getRoomCallId(),
                    AVChatSoundPlayer.RingerTypeEnum.RING
                )
                // Busy is sent when a private chat is already running; the ringer above still
                // plays in both cases.
                val action = if (ChatStateHolder.getInstance().isPrivateChatting.get()) {
                    PrivateRoomAction.PRIVATE_ROOM_ACTION_BUSY
                } else {
                    PrivateRoomAction.PRIVATE_ROOM_ACTION_RING
                }
                GlobalScope.launch(
                    block = PrivateRoomActionSender(it, action, null) as suspend CoroutineScope.() -> Unit
                )
                // The private state is marked before the room is notified or opened.
                ChatStateHolder.getInstance()
                    .updatePrivateState(StringDecoder.decode("ceive_initiate_callre"), StringDecoder.decode(""), true)
                // If the push room is on top, event 8215 carries the call to it over the bus
                // instead of opening a new screen.
                if (push_in_room) {
                    AppEventBus.post(NotificationCmdMessage(8215, it))
                } else {
                    // appContext must already be set, since !! throws otherwise.
                    PrivateRoomActivity.Launcher.start(
                        GifDrawableEncoder.appContext!!, it, false
                    )
                }
            }

        }
    }
}
