/*
 * Drives one private video call from the view-model side. handleAction reports each step to the
 * profile service, retrying up to three times, and sends analytics through ReportHelper for begin
 * and prepare. A successful begin replaces any running heartbeat with a Timer task repeated every
 * heartbeatIntervalMs, while startHeartbeat instead launches a coroutine job, and onCleared
 * cancels both. UI-facing events go into eventQueue and are exposed as the shared events flow.
 * callInfo should be set before actions run, since room id, call id, the default roomCallId and
 * the user checks all read it and fall back to empty values when it is null.
 */
package lat

import com.google.gson.JsonObject

import notify.PrivateRoomReportAction as IssueReport
import notify.PrivateRoomAction
import notify.PrivateRoomEndReason

import kotlinx.coroutines.Job

import java.util.Timer
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.user3.UserManager
import app.privateroom.ProfileServiceHolder
import kotlin.Lazy
import buildlog.AppendLog
import app.callreport.ChatStateManager
import decoder.StringDecoder
import errorlog.ThrowableLog
import app.event3.EmitLambda
import app.event3.EventFlow
import app.event3.EventFlowBase
import live.room.model.StringPair
import app.config13.Logger2
import logparts.RotatedLog
import app.platform.PlatformUtils
import app.report4.ReportHelper
import app.paging.Failure
import app.paging.Success
import app.rtc.RtcController
import textparts.JsonErrorText
import textparts.RotatedText
import textparts.TagText

import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrivateRoomViewModel2 : ViewModel() {
    companion object {
        @JvmField
        val TAG: String

        init {
            val builder = StringBuilder()
            // i = 4 - (2 % 4) = 2, so the first two characters go in as the prefix.
            val i = 4 - 2 % 4
            RotatedText.append("s-xh", i, 4, "s-xh".substring(0, i), builder)
            // Computed once when the companion loads and shared by every log call in this class.
            TAG = TagText.forClass(PrivateRoomViewModel2::class.java, builder)
        }

        @JvmStatic
        fun startHeartbeat(viewModel: PrivateRoomViewModel2, roomCallId: String) {
            // Read once, so the logged value and the one handed to the fetcher come from the same
            // read.
            val activeCount = RtcController.counter
            Logger2.logDebug(TAG,
                StringDecoder.decode("artbeat time:he") + viewModel.heartbeatIntervalMs
                        + StringDecoder.decode("allId:,c") + roomCallId
                        + StringDecoder.decode("iveMaxVolume=,l") + activeCount)
            // An earlier heartbeat job is cancelled first, so it is not left running alongside the
            // new one.
            viewModel.heartbeatJob?.let { job ->
                job.cancel(null)
            }
            // The new job is stored so that the next call, a successful begin and onCleared can
            // cancel it.
            viewModel.heartbeatJob = PlatformUtils.getViewModelScope(viewModel).launch(block = RoomHeartbeatFetcher(roomCallId, viewModel, activeCount, null) as suspend CoroutineScope.() -> Unit)
        }

        @JvmStatic
        val isEnabled: Boolean
            get() = ChatStateManager.getInstance().isAvChatting.get()

        /** The private call is over once the private-chat state is no longer set. */
        @JvmStatic
        fun isCallEnded(): Boolean = !ChatStateManager.getInstance().isPrivateChatting.get()
    }

    var connectTime: Long = 0L
    /**
     * Set when a BEGIN action runs and sent as the begin time with every later startCall,
     * including hang-up; it stays 0 if no begin has run.
     */
    @JvmField
    var beginTime: Long = 0L
    /**
     * Baseline for the elapsed times reported on BEGIN and PREPARE; while it is 0, that elapsed
     * value equals the current epoch time in ms.
     */
    var startTime: Long = 0L
    val counter = RtcController()
    @JvmField
    val deviceId: String = UserManager.getUid()
    val eventQueue = EventFlow<StringPair>(0)
    /**
     * With SharingStarted.Lazily, collecting eventQueue starts at the first subscriber and then
     * lasts as long as viewModelScope; replay 0 means a later subscriber gets no earlier events.
     */
    @JvmField
    val events: SharedFlow<StringPair> = eventQueue.shareIn(
        viewModelScope,
        SharingStarted.Lazily,
        0
    )
    @JvmField
    var callInfo: PrivateRoomCallInfo? = null
    /**
     * Lazy: computed on first access from whatever callInfo holds then and never recomputed, so
     * reading it before callInfo is set caches null.
     */
    @JvmField
    val hostName = lazy { callInfo?.getRoleInfo() }
    /**
     * Same rule as hostName: the first read fixes the value.
     */
    @JvmField
    val hostAvatar = lazy { callInfo?.getPeerInfo() }
    var isConnected = false
    var remoteVideoOn = true

    @JvmField
    var heartbeatJob: Job? = null
    @JvmField
    var heartbeatTimer: Timer? = null
    @JvmField
    var isHeartbeatStarted = false
    var lastHeartbeatTime: Long = 0
    /**
     * Volatile, so a write from another thread is seen by startHeartbeat and by the timer
     * scheduling in handleAction. A Timer takes the interval once when scheduled, so a change
     * applies only to the next schedule.
     */
    @Volatile
    @JvmField
    var heartbeatIntervalMs = 5000L

    /**
     * Runs on the view model scope; a successful result is ignored, and only a Failure leads to
     * logging.
     */
    fun reportError(report: IssueReport) {
        PlatformUtils.getViewModelScope(this).launch() {
            // 直接调用Service方法
            val result = ProfileServiceHolder.getService().reportIssue(report)

            result.let { requestResult ->
                if (requestResult is Failure<*>) {
                    val e = requestResult.error
                    // A cancellation failure is dropped without a log; any other error is logged
                    // with its message.
                    if (e !is CancellationException) {
                        val builder = StringBuilder()
                        RotatedText.append("port agora e:re", 13, 15, "port agora e:re".substring(0, 13), builder)
                        ThrowableLog.appendMessageAndWrite(e, builder, TAG)
                    }
                }
            }
        }
    }

    fun sendEvent(event: StringPair) {
        //触发业务自定义事件
        try {
            // Emission is launched on EventFlowBase's shared scope rather than awaited, so
            // sendEvent returns at once and can be called from non-suspending code; the try only
            // catches failures thrown by launch itself, not by the emit.
            EventFlowBase.scope.launch(block = EmitLambda(eventQueue as EventFlowBase<Any>, event, null) as suspend CoroutineScope.() -> Unit)

        } catch (e: Exception) {
            // A CancellationException gets a short notice; any other exception is logged as an
            // error with its message.
            if (e is CancellationException) {
                RotatedLog.write("annel closech", 11, 13, "annel closech".substring(0, 11), TAG)
            } else {
                val builder = StringBuilder()
                RotatedText.append("ent send fail e:ev", 16, 18, "ent send fail e:ev".substring(0, 16), builder)
                Logger2.logError(TAG, builder.append(e.message).toString())
            }
        }
    }

    public override fun onCleared() {
        // Both heartbeat paths are cancelled; the job reference is cleared, the timer reference is
        // not.
        heartbeatTimer?.cancel()
        heartbeatJob?.cancel(null)
        heartbeatJob = null
        Logger2.logInfo(TAG, "earcl".substring(3, 5) + "earcl".substring(0, 3))
    }

    /**
     * Without callInfo, the room id falls back to 0 and the call id to an empty string.
     */
    fun getRoomId(): Long = callInfo?.getPeerUid() ?: 0L
    fun getCallId(): String = callInfo?.getChannel() ?: ""
    @JvmOverloads
    fun handleAction(
        action: PrivateRoomAction,
        reason: PrivateRoomEndReason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE,
        roomCallId: String = callInfo?.getRoomCallId() ?: ""
    ) {
        if (action == PrivateRoomAction.PRIVATE_ROOM_ACTION_BEGIN) {
            // Elapsed since startTime: startTime 1,000 and now 4,000 gives 3,000 ms.
            val sinceStart = System.currentTimeMillis() - this.startTime
            // How long ago the call's start timestamp was; if the start timestamp is null, this is
            // now minus 0.
            val ts = if (callInfo != null) {
                System.currentTimeMillis() - (callInfo?.getStartTs() ?: 0L)
            } else 0L
            // beginTime is reset before the event and the report, so the startCall below sends
            // this begin's time.
            beginTime = System.currentTimeMillis()
            sendEvent(StringPair(StringDecoder.decode("ent_beginev")))
            val eventName = StringDecoder.decode("ivate_beginpr")
            // ReportHelper is Java: the extra JSON goes in its third slot (extra_msg); mask 0x7A
            // leaves the other slots at their defaults.
            ReportHelper.report(
                eventName, "",
                JsonObject().apply {
                    addProperty(StringDecoder.decode("st_tsco"), ts)
                    addProperty(StringDecoder.decode("it_tsin"), sinceStart)
                }.let {
                    try {
                        it.toString()
                    } catch (e: Exception) {
                        // On a serialization error, the text returned by
                        // JsonErrorText.logAndFallback is sent in place of the JSON, so the report
                        // still goes out.
                        JsonErrorText.logAndFallback("e:", StringBuilder(), e, StringDecoder.decode("s-jsonxh"), "").toString()
                    }
                }, "", "", "", "", 0x7A
            )
        } else if (action == PrivateRoomAction.PRIVATE_ROOM_ACTION_PREPARE) {
            // PREPARE only reports elapsed time here, but like every action it still reaches the
            // request block below.
            val sinceStart = System.currentTimeMillis() - this.startTime
            ReportHelper.report(
                "ivate_preparepr".substring(13, 15) + "ivate_preparepr".substring(0, 13), "",
                JsonObject().apply {
                    addProperty("st_tsco".substring(5, 7) + "st_tsco".substring(0, 5), sinceStart)
                }.let {
                    try {
                        it.toString()
                    } catch (e: Exception) {
                        JsonErrorText.logAndFallback("e:", StringBuilder(), e, StringDecoder.decode("s-jsonxh"), "").toString()
                    }
                }, "", "", "", "", 0x7A
            )
        }
        if (action == PrivateRoomAction.PRIVATE_ROOM_ACTION_HANGUP) {
            // Hang-up runs in a new IO-dispatched scope that is not tied to the view model, so
            // clearing the view model does not cancel it; other actions use the view model scope
            // and stop with it.
            CoroutineScope(Dispatchers.IO)
        } else {
            PlatformUtils.getViewModelScope(this)
        }.launch() {

            // up to three attempts; a successful answer ends the loop
            repeat(3) { attempt ->
                val builder = StringBuilder()
                RotatedText.append("port action:re", 12, 14, "port action:re".substring(0, 12), builder)
                builder.append(action)
                RotatedText.append("oomCallId:,r", 10, 12, "oomCallId:,r".substring(0, 10), builder)
                // Each attempt logs the action and roomCallId before its request.
                AppendLog.appendAndWrite(builder, roomCallId, TAG)
                try {
                    // beginTime is whatever the last BEGIN set, or 0 if none ran; the end time is
                    // this attempt's current time.
                    val result = ProfileServiceHolder.getService()
                        .startCall(
                            roomCallId,
                            action,
                            beginTime,
                            System.currentTimeMillis(),
                            reason,
                            ""
                        )
                    result.let {
                        if (it is Success<*>) {
                            if (action == PrivateRoomAction.PRIVATE_ROOM_ACTION_BEGIN) {
                                ReportHelper.report(
                                    "ivate_heartpr".substring(11, 13) + "ivate_heartpr".substring(0, 11), "",
                                    JsonObject().apply {
                                        // attempt is 0-based: a success on the first try reports
                                        // 0, and one on the third reports 2.
                                        addProperty("peat_timesre".substring(10, 12) + "peat_timesre".substring(0, 10), attempt)
                                    }.let {
                                        try {
                                            it.toString()
                                        } catch (e: Exception) {
                                            Logger2.logError(StringDecoder.decode("s-jsonxh"), StringDecoder.decode("e:") + e)
                                            StringDecoder.decode("")
                                        }
                                    }, "", "", "", "", 0x7A
                                )
                                // The existing timer and coroutine heartbeat are stopped so that
                                // only the new Timer drives heartbeats.
                                heartbeatTimer?.cancel()
                                heartbeatJob?.cancel(null)
                                heartbeatJob = null
                                val timer = Timer()
                                heartbeatTimer = timer
                                // The first run is at delay 0, then repeats with a fixed delay of
                                // heartbeatIntervalMs (5,000 ms by default) between runs.
                                timer.schedule(HeartbeatTask(this@PrivateRoomViewModel2), 0L, heartbeatIntervalMs)
                            }
                            if (action == PrivateRoomAction.PRIVATE_ROOM_ACTION_HANGUP) {
                                // On a non-cancelled failure the hang-up event is sent as well, so
                                // it can go out up to three times if every attempt fails.
                                sendEvent(StringPair("ent_hang_upev".substring(11, 13) + "ent_hang_upev".substring(0, 11)))
                            }
                            // return@launch leaves the repeat, so no further attempts run after a
                            // success.
                            return@launch
                        } else if (it is Failure<*>) {
                            val e = it.error
                            // A cancellation failure is neither reported nor logged, and the loop
                            // still moves on.
                            if (e !is CancellationException) {
                                if (action == PrivateRoomAction.PRIVATE_ROOM_ACTION_BEGIN) {
                                    ReportHelper.report(
                                        "ivate_begin_errorpr".substring(17, 19) + "ivate_begin_errorpr".substring(0, 17), "",
                                        JsonObject().apply {
                                            addProperty("peat_timesre".substring(10, 12) + "peat_timesre".substring(0, 10), attempt)
                                        }.let {
                                            try {
                                                it.toString()
                                            } catch (e: Exception) {
                                                Logger2.logError(StringDecoder.decode("s-jsonxh"), StringDecoder.decode("e:") + e)
                                                StringDecoder.decode("")
                                            }
                                        }, "", "", "", "", 0x7A
                                    )
                                }
                                if (action == PrivateRoomAction.PRIVATE_ROOM_ACTION_HANGUP) {
                                    sendEvent(StringPair("ent_hang_upev".substring(11, 13) + "ent_hang_upev".substring(0, 11)))
                                }
                                Logger2.logInfo(TAG,
                                    "port error action:re".substring(18, 20) + "port error action:re".substring(0, 18)
                                            + action + "sg:,m".substring(3, 5) + "sg:,m".substring(0, 3) + e.message)
                            }
                        }
                    }
                } catch (e3: Exception) {
                    // A thrown exception is only logged, with no report and no hang-up event, and
                    // the next attempt follows.
                    val errorBuilder = StringBuilder()
                    RotatedText.append("port error action:re", 18, 20, "port error action:re".substring(0, 18), errorBuilder)
                    errorBuilder.append(action)
                    RotatedText.append("sg:,m", 3, 5, "sg:,m".substring(0, 3), errorBuilder)
                    Logger2.logInfo(TAG, errorBuilder.append(e3.message).toString())
                }
            }
        }
    }

    /**
     * With callInfo null, the right side is null and uid is non-null, so the result is false.
     */
    fun isRemoteUser(uid: String): Boolean = uid == callInfo?.getPeerUidString()

    fun isOwnUser(userId: String): Boolean {
        // If any link in the chain is null, toString on the null gives the text "null", and userId
        // is compared against that text.
        return userId == callInfo?.getCalleeInfo()?.userInfo?.uid.toString()
    }
}
