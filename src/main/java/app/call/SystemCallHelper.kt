/*
 * Decides whether a server-pushed system call may start, and then opens the outgoing call screen.
 * checkSystemCall runs on an IO coroutine. It drops the command if the user is not an allowed
 * interviewee or the command's server time is 10 seconds or more off, then asks
 * CallHelper.startSystemCall. A refusal is reported and handed to the missed-call holder. An
 * accepted call restarts the CallBandReporter job and opens CallActivity, either by bringing the
 * app to the front or directly on Main. getCallStatus and dismissSystemCallView let the caller
 * gate an open call view and report a refusal the same way.
 */
package app.call

import app.call.activity.CallActivity
import app.call.missed.RalraTiaHolderG as MissedCallHolder
import app.callreport.AppClock
import app.call3.CallHelper
import app.config13.ActivityStack
import app.config13.ConfigHolder
import app.config13.Logger2 as Logger
import app.draw.AppUtils
import app.gift7.PayLauncher
import app.live3.RoomReporter
import app.live.ui2.FloatWindowManager
import app.page.blocked.BlockedPageActivity
import app.feature.live.stream.ui.LiveStreamActivity
import app.report.CallBandReporter
import app.analytics4.EventLogger as EventTracker
import app.util.StringDecoder
import bridge.js.BridgeActivity
import java.util.Timer
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.internal.activity.VipCardActivity
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.msg.nimsdk.customcmd.SystemCallCmd

object SystemCallHelper {

    /**
     * Epoch milliseconds, since getCallStatus subtracts it from System.currentTimeMillis(). While
     * it stays 0, the 60-second window in getCallStatus has always passed.
     */
    var lastCheckTime: Long = 0

    /**
     * Computed once on first read, so later config changes are not seen. With no config the
     * interval is 120 s, giving 120000 ms, and a configured 30 gives 30000.
     */
    val triggerInterval by lazy {
        val config = ConfigHolder.userConfigFlow.value?.outboundCallConfig
        (config?.triggerIntervalSecond ?: 120) * 1000L
    }

    var job: Job? = null

    var timer: Timer? = null

    /**
     * Returns at once: the work runs in a new IO scope that is not tied to any lifecycle, so each
     * command gets its own coroutine.
     */
    fun checkSystemCall(cmd: SystemCallCmd) {
        CoroutineScope(Dispatchers.IO).launch {
            if (!AppUtils.isAllowedInterviewee()){
                return@launch
            }
            // local time corrected by the server offset, compared with the command's server time (seconds)
            val time1 = System.currentTimeMillis() / 1000 + FixTimeUtils.timeOffset / 1000
            val diff = time1 - cmd.servTime
            // abs rejects commands from both the past and the future. A diff of 9 passes, while 10
            // or -10 fails.
            if (abs(diff) >= 10) {
                val tracker = EventTracker(StringDecoder.decode("tion_system_callac"))
                tracker.put(StringDecoder.decode("ff_timedi"), diff.toString())
                tracker.put(StringDecoder.decode(""), cmd.matchId)
                tracker.report()
                return@launch
            }

            // The callback gets the decision, its reason code, and the extra info and call data
            // needed to open the screen.
            CallHelper.startSystemCall(
                peerUid = cmd.uid.toString(),
                matchId = cmd.matchId.toString()
            ) { allow, reason, extraInfo, callData ->

                if (!allow) {
                    val tracker = EventTracker(StringDecoder.decode("tion_system_callac"))
                    tracker.put(StringDecoder.decode("b_actionsu"), StringDecoder.decode("ncelca"))
                    tracker.put(StringDecoder.decode("ll_match_idca"), cmd.matchId)
                    tracker.put(StringDecoder.decode("r_actioncu"), cmd.action)
                    tracker.put(StringDecoder.decode("asonre"), reason)
                    tracker.report()
                    // A refused start is passed on with its reason, keyed by matchId.
                    MissedCallHolder.appLazy.value.fetchCallDetail(cmd.matchId.toString(), reason)
                    Logger.logInfo(
                        "stemCallHelperSy".substring(14, 16) + "stemCallHelperSy".substring(0, 14),
                        "ason:re".substring(5, 7) + "ason:re".substring(0, 5) + reason
                    )
                    return@startSystemCall
                }
                // An allowed start that lacks call data or extra info ends here without opening a
                // screen or reporting anything.
                val safeCallData = callData ?: return@startSystemCall
                val safeExtraInfo = extraInfo ?: return@startSystemCall

                // Stamped so that dismissSystemCallView can later read callMatchId from the same
                // object.
                safeExtraInfo.callMatchId = cmd.matchId.toString()
                val callTagId = safeExtraInfo.callTagId ?: ""
                val channelId = safeCallData.channelId ?: ""
                val callScene = safeExtraInfo.callScene
                // restart the periodic report for the new call
                CallBandReporter.job?.cancel()
                CallBandReporter.job = CoroutineScope(Dispatchers.IO).launch {
                    CallBandReporter.reportPeriodically(channelId, callTagId, callScene)
                }
                val user = CallHelper.getCallUser(0, cmd.uid.toString())

                // This branch brings the app forward first and opens the call screen in its
                // completion block. The else branch opens the screen directly.
                if (FloatWindowUtil.canShowFloatWindow()){
                    val tracker = EventTracker(StringDecoder.decode("tion_callac"))
                    tracker.put(StringDecoder.decode("rorer"), StringDecoder.decode("ed_frontne"))
                    tracker.put(StringDecoder.decode("ll_tag_idca"), safeExtraInfo.callTagId)
                    tracker.put(StringDecoder.decode("ll_match_idca"), cmd.matchId)
                    tracker.report()
                    Logger.logInfo(StringDecoder.decode("stemCallHelperSy"), StringDecoder.decode("NeedMoveTaskInFrontis"))
                    FloatWindowUtil.bringAppToFront(
                        flowId = safeCallData.channelId ?: StringDecoder.decode(""),
                        flowSource = safeExtraInfo.callTagId ?: StringDecoder.decode("")
                    ) {
                        CallActivity.open(
                            DatingApplication.instance,
                            isIncoming = false,
                            uid = user,
                            callFrom = EventScene.SYSTEM_CALL.sceneCode,
                            callData = safeCallData,
                            callExtraInfo = safeExtraInfo
                        )
                    }
                } else {
                    Logger.logInfo(
                        "stemCallHelperSy".substring(14, 16) + "stemCallHelperSy".substring(0, 14),
                        "setMoveTaskFrontMarkre".substring(20, 22) + "setMoveTaskFrontMarkre".substring(0, 20)
                    )
                    // Only the direct path resets AppClock. getCallStatus later reads
                    // AppClock.moveTaskFrontMoved.
                    AppClock.reset()
                    // The activity is opened on the main dispatcher. This works because the
                    // startSystemCall callback is a suspending block.
                    withContext(Dispatchers.Main) {
                        CallActivity.open(
                            DatingApplication.instance,
                            isIncoming = false,
                            uid = user,
                            callFrom = EventScene.SYSTEM_CALL.sceneCode,
                            callData = safeCallData,
                            callExtraInfo = safeExtraInfo
                        )
                    }

                }
            }
        }
    }


    /**
     * A system call that getCallStatus refused: the refusal is reported with its reason, as a
     * cancelled start is in checkSystemCall, and the server is told the call was missed.
     */
    suspend fun dismissSystemCallView(extraInfo: CallExtraInfo, status: Pair<String, Boolean>) {
        // The reason is the code getCallStatus put in the pair. The Boolean half is not read here.
        val reason = status.first
        val tracker = EventTracker(StringDecoder.decode("tion_system_callac"))
        tracker.put(StringDecoder.decode("b_actionsu"), StringDecoder.decode("ncelca"))
        tracker.put(StringDecoder.decode("ll_match_idca"), extraInfo.callMatchId)
        tracker.put(StringDecoder.decode("asonre"), reason)
        tracker.report()
        // A missing callMatchId is sent as an empty string.
        MissedCallHolder.appLazy.value.fetchCallDetail(extraInfo.callMatchId ?: "", reason)
    }

    /**
     * The Boolean is true only when all four checks pass. The reason names the first failing check
     * in the order of the when below. A false result caused only by isAllowedInterviewee falls to
     * the else code.
     */
    fun getCallStatus() : Pair<String, Boolean> {
        val isFrontMarker = AppClock.moveTaskFrontMoved
        val currentActivity = ActivityStack.currentActivity
        // Any true branch marks the page as forbidden. A true FloatWindowManager.canShowFloat()
        // counts whatever the current activity is.
        val forbidPage = currentActivity.run {
            when {
                PayLauncher.isPayActivity(currentActivity) -> true
                currentActivity is BlockedPageActivity -> true
                // A live stream page blocks the call only while RoomReporter.currentRoomId is
                // empty.
                currentActivity is LiveStreamActivity && RoomReporter.currentRoomId == "" -> true
                FloatWindowManager.canShowFloat() ->true
                currentActivity is VipCardActivity -> true
                currentActivity is BridgeActivity -> true
                else -> false
            }
        }
        // The comparison is strict. A check 30 s ago gives false, exactly 60000 ms gives false,
        // and 60001 ms gives true.
        val timeOut = System.currentTimeMillis() - lastCheckTime > 60 * 1000
        val result = AppUtils.isAllowedInterviewee() && isFrontMarker && !forbidPage && timeOut
        Logger.logInfo(
            StringDecoder.decode("stemCallHelperSy"),
            StringDecoder.decode("line:on") + isFrontMarker + StringDecoder.decode("sForbidPage:,i") + forbidPage +
                StringDecoder.decode("") + timeOut
        )
        // The order sets the reported cause. When the marker is unset, that reason wins even if a
        // forbidden page is also showing.
        val status = when {
            !isFrontMarker -> StringDecoder.decode("t_onlineno")
            forbidPage -> StringDecoder.decode("rbidden_pagefo")
            !timeOut -> StringDecoder.decode("t_time_scopeno")
            else -> StringDecoder.decode("")
        }
        return Pair(status, result)
    }
}
