/*
 * Decides how an incoming call reaches the user. run gets CallData in one of two ways: it builds
 * it from the pushed token when the server and local clocks are within 50 seconds of each other,
 * or else it polls the server for it. It then waits for callWaitLoop and stops if that returns
 * false. When the chat state is not busy, it either only logs an unfinished CallActivity, brings
 * the app to the front before calling startIncomingCall, or calls startIncomingCall directly. When
 * busy, it sends a call message and reports a Busy reject. startIncomingCall opens CallActivity
 * unless MainActivity or PrivateRoomActivity is on top, in which case it posts the call on the
 * event bus.
 */
package app.notification2

import app.call.activity.CallActivity
import app.main.activity.MainActivity
import app.callend.CallEndFragment
import app.call10.CallKey
import app.live.model.NotificationCmdMessage
import call.model.Tag
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.lib_commons.model.CallData
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import jalsazo.camvideo.live.lib_commons.model.CallUser
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs

/**
 * Handles an incoming call: builds or fetches the call data, checks the local
 * call state and then opens the call screen or hands the call to the screen on top.
 */
object IncomingCallCoroutine {

    /**
     * callData must not be null, because both branches apply !! to it. isOutgoing is passed on as
     * fromScene, and run passes its finished flag here.
     */
    @JvmStatic
    fun startIncomingCall(
        peerUser: CallUser,
        rid: String?,
        callData: CallData?,
        extra: CallExtraInfo,
        sessionId: String?,
        isOutgoing: Boolean,
    ) {
        val topActivity = app.config13.ActivityStack.topActivity
        // Only these two screens take the call from the bus. Any other top activity, or none,
        // leads to a new CallActivity.
        val isMainOrIM = topActivity is MainActivity || topActivity is PrivateRoomActivity
        if (!isMainOrIM) {
            app.config13.Logger2.logInfo(
                app.core3.StringDecoder.decode("oraMsgAg"),
                app.core3.StringDecoder.decode("art launch activityst"),
            )
            // The peer uid is stored before launch; a later call from another user is told apart by it.
            app.callreport.ChatStateManager.getInstance().callPeerUid = sessionId
            // A CallBack scene uses its own value as the entry page, and every other scene uses
            // one fixed decoded label.
            val entryFromPage: String = if (extra.callScene === app.config11.CallScene.CallBack) {
                extra.callScene.value
            } else {
                app.core3.StringDecoder.decode("llingca")
            }
            app.callreport.FromPageTracker.update(null, entryFromPage, 1)
            CallActivity.open(
                context = DatingApplication.instance,
                isIncoming = true,
                uid = peerUser,
                callFrom = EventScene.IncomingCall.sceneCode,
                callData = callData!!,
                callExtraInfo = extra,
                fromScene = isOutgoing,
            )
            // A null tag id falls back to a decoded default, so the launch check always gets a
            // non-null string.
            val tagId: String = extra.callTagId
                ?: app.core3.StringDecoder.decode("")
            val callScene = extra.callScene
            // The previous check job is cancelled first, so a second incoming call replaces the
            // check of the first instead of running beside it.
            NimBootstrap.activeSession?.cancel()
            NimBootstrap.activeSession = GlobalScope.launch {
                // The check gets the raw continuation. If it returns COROUTINE_SUSPENDED the job
                // stays active until cont is resumed, and any other return value completes the job
                // at once.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    NimBootstrap.checkLaunchCallActivityAsync(NimBootstrap.INSTANCE, tagId, rid, callScene, cont)
                }
            }
        } else {
            // Wraps peer, room id, call data, scene code and extra info in a CallKey. The screen
            // on top receives the call through the bus, and no new activity is started.
            val info = NotificationCmdMessage(
                8199,
                CallKey(
                    callPeer = peerUser,
                    uid = rid,
                    callData = callData!!,
                    scene = EventScene.IncomingCall.sceneCode,
                    extra = extra,
                ),
            )
            app.bus.EventBus.post(info)
        }
    }

    /**
     * Runs the whole flow for one incoming push. serverTime is compared in seconds against the
     * corrected local clock, and sessionId is passed to the server request and the reports.
     */
    suspend fun run(
        serverTime: Long,
        extra: CallExtraInfo,
        rid: String?,
        peerUser: CallUser,
        sessionId: String?,
    ) {
        // The offset and the current time are each divided by 1000 before adding, so an offset of
        // 1500 ms adds 1 second, not 1.5.
        val nowSec = app.call.FixTimeUtils.timeOffset / 1000 + System.currentTimeMillis() / 1000
        val tagId: String = extra.callTagId ?: ""
        // Example: serverTime 1000 and nowSec 1060 give diff -60. Its absolute value of 60 is at
        // least 50, so the push counts as late and its token is not used.
        val diff = serverTime - nowSec
        // A large gap between server and local time makes the pushed token unusable
        val isLate = abs(diff) >= 50L
        if (isLate) {
            // Reports the late push to analytics with both times, the absolute gap and the tag id.
            // The flow still continues.
            val logger = app.analytics4.EventLogger(app.core3.StringDecoder.decode("_local_time_invalidis"))
            logger.putParam(
                app.reward.ListAppender.append(
                    nowSec,
                    logger,
                    app.reward.ListAppender.append(
                        serverTime,
                        logger,
                        app.core3.StringDecoder.decode("rv_timese"),
                        "cal_timelo",
                    ),
                    "me_differenceti",
                ),
                abs(diff).toString(),
            )
            logger.putParam(app.core3.StringDecoder.decode("ll_tag_idca"), tagId)
            app.analytics4.EventLogger.send(logger, false, 3)
        }

        val token = extra.oppToken
        // Local CallData needs a non-empty token and a push that is not late. It carries the room
        // id, the token, nowSec and the transfer and priority values from the extra info. In every
        // other case the poll below supplies it, or null.
        val observerData: CallData? =
            if (token != null && token.length != 0 && !isLate) {
                CallData(
                    rid,
                    60,
                    30,
                    30,
                    null,
                    null,
                    null,
                    extra.oppToken,
                    nowSec,
                    extra.transfer,
                    false,
                    extra.priority,
                    2,
                    freeGift = null,
                )
            } else {
                // Logs that the token could not be used, with the times and late flag joined as
                // nowSec_serverTime_isLate, for example 1060_1000_true.
                val logger = app.analytics4.EventLogger(app.core3.StringDecoder.decode("tion_callac"))
                app.analytics4.EventLogger.putParams(
                    app.core3.StringDecoder.decode("b_actionsu"),
                    logger,
                    "ken_nullto",
                    "kento",
                    token,
                )
                logger.putParam(app.core3.StringDecoder.decode("meti"), "${nowSec}_${serverTime}_${isLate}")
                logger.putParam(app.core3.StringDecoder.decode("ll_tag_idca"), extra.callTagId)
                app.analytics4.EventLogger.send(logger, false, 3)
                // Ask the server for the call data once a second, for at most 40 seconds
                withTimeoutOrNull(40000L) {
                    // The loop repeats while requestCallData returns null. The 1 second delay
                    // still runs after the request that finally succeeds. If 40 seconds pass
                    // first, withTimeoutOrNull cancels the loop and observerData becomes null.
                    var captured: CallData? = null
                    while (captured == null) {
                        app.config13.Logger2.logInfo(
                            app.core3.StringDecoder.decode("llDataca"),
                            app.core3.StringDecoder.decode("quest call Datare"),
                        )
                        captured = app.callapi.CallApi.requestCallData(
                            extra.callType,
                            sessionId,
                            true,
                            rid,
                            Tag(extra.callTagId ?: app.core3.StringDecoder.decode("")),
                            extra.callScene,
                            randomMatch = extra.randomMatch,
                            experienceCall = true,
                        )
                        delay(1000L)
                    }
                    captured
                }
            }

        // Suspends until the call wait loop answers whether the call may go ahead.
        val block: Boolean = suspendCoroutine { continuation ->
            GlobalScope.launch {
                // A null rid reaches callWaitLoop as an empty string. The Boolean it returns
                // resumes run from a separate global job.
                continuation.resume(callWaitLoop(observerData, rid ?: "", extra, serverTime))
            }
        }

        // A false answer ends the flow here, with no screen opened and nothing reported as busy.
        if (!block) {
            return
        }

        // The busy flag chooses between presenting the call and rejecting it as busy.
        val imStyleFlag = app.callreport.ChatStateManager.getInstance().isBusy.get()
        if (!imStyleFlag) {
            val chan = app.callreport.ChatStateManager.getInstance()
            val typeName = app.core3.StringDecoder.decode("llUserActivity_startCall1Ca")
            val cid: String = extra.callTagId ?: app.core3.StringDecoder.decode("")
            // Updates the av chat status for this tag before any screen decision is made.
            chan.updateAvChatStatus(typeName, cid, true)
            val callActivity = app.config13.ActivityStack
                .findActivity(CallActivity::class.java)
            // The initial true is always overwritten by one of the two branches below.
            var finished = true
            val liveCallActivity = callActivity as? CallActivity
            if (liveCallActivity != null) {
                val callEndFragment = liveCallActivity.supportFragmentManager
                    .findFragmentByTag("Li" + "veCallEndV2Fragment")
                app.config13.Logger2.logInfo(
                    CallActivity.TAG,
                    "is" + "CallEndStatus endFragment=" + callEndFragment,
                )
                // finished is true only when a CallActivity holds a CallEndFragment under this
                // tag, meaning its call is on the end screen. With no CallActivity it is false.
                finished = callEndFragment != null && callEndFragment is CallEndFragment
            } else {
                finished = false
            }

            app.config13.Logger2.logInfo(
                app.core3.StringDecoder.decode("mEntranceNi"),
                app.core3.StringDecoder.decode("CallEndStatus=is") +
                    finished +
                    app.core3.StringDecoder.decode("allActivity=,c") +
                    callActivity,
            )
            // A CallActivity that has not reached its end screen blocks the new call. Only
            // analytics and a funnel event are recorded, and no screen opens.
            if (callActivity != null && !finished) {
                val logger = app.analytics4.EventLogger(app.core3.StringDecoder.decode("tion_callac"))
                logger.putParam(
                    app.media.CrashShieldReporter.putAndGet(
                        "t_existac",
                        logger,
                        app.core3.StringDecoder.decode("b_actionsu"),
                        "t_visitac",
                    ),
                    "${app.config13.ActivityStack.topActivity}_${app.kv.DeviceUtils.getDeviceInfo(callActivity)}",
                )
                // When no lifecycle is found, the safe call yields null and the logged state is
                // the text "null".
                val lifecycle = app.player.util.VideoUtils.findLifecycle(callActivity)
                logger.putParam(
                    app.core3.StringDecoder.decode("t_stateac"),
                    (lifecycle?.currentState).toString(),
                )
                logger.putParam(app.core3.StringDecoder.decode("ll_tag_idca"), extra.callTagId)
                app.analytics4.EventLogger.send(logger, false, 3)
                // The funnel event passes extra.callScene, while the busy path below passes null.
                NimBootstrap.trackFunnel(
                    app.core3.StringDecoder.decode("14"),
                    rid,
                    extra.callTagId ?: app.core3.StringDecoder.decode(""),
                    extra.callScene,
                    false,
                )
            } else if (app.call.FloatWindowUtil.canShowFloatWindow()) {
                // If a float window can be shown, the app is brought to the front first and the
                // launch is deferred to the callback.
                val logger = app.analytics4.EventLogger(app.core3.StringDecoder.decode("tion_callac"))
                logger.putParam(
                    app.media.CrashShieldReporter.putAndGet(
                        "ed_frontne",
                        logger,
                        app.core3.StringDecoder.decode("rorer"),
                        "ll_tag_idca",
                    ),
                    extra.callTagId,
                )
                app.analytics4.EventLogger.send(logger, false, 3)
                app.config13.Logger2.logInfo(
                    app.core3.StringDecoder.decode("mEntranceNi"),
                    app.core3.StringDecoder.decode("-call isNeedMoveTaskInFrontdq"),
                )
                // startIncomingCall runs only when bringAppToFront invokes this lambda, and it
                // uses the observerData and finished values captured here.
                app.call.FloatWindowUtil.bringAppToFront(
                    rid ?: app.core3.StringDecoder.decode(""),
                    extra.callTagId ?: app.core3.StringDecoder.decode(""),
                ) {
                    startIncomingCall(
                        peerUser,
                        rid,
                        observerData,
                        extra,
                        sessionId,
                        finished,
                    )
                }
            } else {
                app.config13.Logger2.logInfo(
                    app.core3.StringDecoder.decode("mEntranceNi"),
                    app.core3.StringDecoder.decode("-call resetMoveTaskFrontMarkdq"),
                )
                // With no float window available, AppClock is reset before the call is started
                // directly from this coroutine.
                app.callreport.AppClock.reset()
                startIncomingCall(peerUser, rid, observerData, extra, sessionId, finished)
            }
        } else {
            // The busy path sends a call message through CallMessageHelper for this session and
            // room. Nothing is shown to the user.
            app.call11.CallMessageHelper.startCall(
                sessionId,
                rid,
                extra,
                app.core3.StringDecoder.decode("sybu"),
                1,
                0,
                null,
            )
            // The same Busy reason feeds both status reports, so they record a matching hangup
            // cause with zero durations.
            val busyReason = app.config11.HangupReason.Busy
            analytics.CallEventTracker.reportCallStatus(
                sessionId ?: app.core3.StringDecoder.decode(""),
                rid ?: app.core3.StringDecoder.decode(""),
                0,
                0,
                extra.callType,
                busyReason,
                false,
                true,
                EventScene.IncomingCall.sceneCode,
                -1,
                true,
                extra,
            )
            // Reports a Reject action with the match id, falling back to decoded defaults for a
            // null room id or session id.
            app.callreport.CallStatusReporter.report(
                app.callreport.CallStatusReporter.CallAction.Reject,
                0,
                rid ?: app.core3.StringDecoder.decode(""),
                busyReason,
                false,
                sessionId ?: app.core3.StringDecoder.decode(""),
                extra.callType,
                extra.callScene,
                extra.matchId,
            )
            val str78 = app.core3.StringDecoder.decode("7")
            // Records the busy funnel step with no call scene.
            NimBootstrap.trackFunnel(
                str78,
                rid,
                extra.callTagId ?: app.core3.StringDecoder.decode(""),
                null,
                false,
            )
        }
    }
}
