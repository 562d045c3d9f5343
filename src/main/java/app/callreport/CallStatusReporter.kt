package app.callreport

import app.api3.CallService
import app.config11.CallScene
import app.config11.CallType
import app.config11.HangupReason
import app.config13.Logger
import app.net9.ApiServiceFactory
import callstate.CallStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Sends a call's status to the server: the state of a connected call (through CallSessionReporter,
 * which tries three times) and the outcome of a call that was never answered.
 */
object CallStatusReporter {

    /** What happened to a call that was not answered. */
    enum class CallAction {
        Cancel,
        Reject,
        Off,
        Missed,
    }

    /** Start time in seconds of each call, by channel id; the end report takes it out. */
    @JvmField
    val callStartTimes = ConcurrentHashMap<String, Long>()

    /** Reports the state of the call on [channelId] with its end reason, as CallSessionReporter does. */
    @Suppress("UNCHECKED_CAST")
    suspend fun sendCallState(
        status: CallStatus,
        reason: HangupReason?,
        channelId: String,
        talkSeconds: Int,
        nowSeconds: Long,
        targetUid: String,
        roomToken: String,
        tagId: String
    ) {
        val body = CallSessionReporter(status, reason, channelId, talkSeconds, nowSeconds, targetUid, roomToken, tagId, null)
        coroutineScope(body as suspend CoroutineScope.() -> Unit)
    }

    /** Reports a call that ended before it was answered; a failed request is only logged. */
    fun report(
        action: CallAction,
        waitSeconds: Int,
        channelId: String,
        reason: HangupReason,
        isOutgoing: Boolean,
        targetUid: String,
        type: CallType,
        scene: CallScene,
        matchId: String
    ) {
        GlobalScope.launch {
            try {
                val service = ApiServiceFactory.create2(CallService::class.java, true, true)
                service.reportNotAnswered(
                    action.name.lowercase(Locale.getDefault()),
                    waitSeconds,
                    channelId,
                    reason.code,
                    if (isOutgoing) 1 else 0,
                    targetUid,
                    type.value.toString(),
                    scene.value,
                    scene == CallScene.LiveCall,
                    matchId
                )
            } catch (e: Exception) {
                Logger.logInfo("CallStatusReporter", "report failed: $e")
            }
        }
    }
}
