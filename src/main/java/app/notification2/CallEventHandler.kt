/*
 * Handles incoming-call and cancel notifications from the call adapter. onCallJoined logs the call
 * and tracks a funnel step, then runs a chain of gates: the system-call legality check, a
 * TelneRixActivity on top, a private chat with another peer, an active call, and a missing uid or
 * channel. Each gate that rejects sends the one analytics event built up front and returns. When
 * every gate passes, it stores the caller in CallSession, launches IncomingCallCoroutine.run in
 * GlobalScope on the main dispatcher, and keys that job by channel id in
 * NimBootstrap.sessionsByAccount. onCallMessage posts a cancel CallMsgEvent and then cancels and
 * removes that keyed job, so a cancel can only stop a call whose join registered a job under the
 * same channel id.
 */
package app.notification2

import app.analytics4.EventLogger
import app.bus.EventBus
import app.call.SystemCallHelper
import app.call9.CallEventAdapter
import app.telnerix.ui.TelneRixActivity
import app.config11.CallEventType
import app.config11.CallScene
import app.config13.ActivityStack
import app.config13.Logger2
import app.event4.CallMsgEvent
import app.callreport.ChatStateManager
import app.player.util.CallSession
import app.report.appendAndReport
import app.report.appendLabelAndReport
import textlog.LogText
import app.analytics4.EventLogger as EventTracker
import app.strings.StringCodec
import app.params.ParamHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import jalsazo.camvideo.live.lib_commons.model.CallUser
import jalsazo.camvideo.live.lib_commons.model.RoomInfo

class CallEventHandler : CallEventAdapter() {

    override fun onCallJoined(
        callUser: CallUser?,
        info: RoomInfo?,
        callExtraInfo: CallExtraInfo,
        cxtMsg: Long?
    ) {
        // 来电
        Logger2.logInfo(
            StringCodec.decode("oraMsgAg"),
            StringCodec.decode("-call incoming call channelId -> dq") + info?.channelId + "targetUid ->   " + callUser?.uid
        )

        Logger2.logDebug(
            StringCodec.decode("-calldq"),
            StringCodec.decode("eciePerMin=sp") + callExtraInfo.speciePerMin
        )

        // The funnel is tracked before any gate runs, so calls that are rejected below are still
        // counted here.
        NimBootstrap.trackFunnelFrom(
            NimBootstrap.INSTANCE,
            StringCodec.decode("-1"),
            info?.channelId,
            callExtraInfo.callTagId ?: StringCodec.decode(""),
            false
        )

        if (callExtraInfo.callScene == CallScene.SYS_CALL) {
            appendAndReport(
                StringBuilder().append(StringCodec.decode("stem call callMatchId:sy")).append(callExtraInfo.callMatchId)
                    .append(StringCodec.decode("hannel:,c")),
                info?.channelId,
                StringCodec.decode("mEntranceNi")
            )
        }

        // A single event object is shared by every rejection branch; each branch adds its own
        // parameters to it before sending.
        val event = app.analytics4.EventLogger(StringCodec.decode("tion_callac"))

        // The let receiver is never read; the block only yields a Boolean. Scenes other than
        // SYS_CALL always pass as true. A SYS_CALL passes only when the second element of
        // getCallStatus() is true.
        val checkResult = SystemCallHelper.timer.let {
            if (callExtraInfo.callScene == CallScene.SYS_CALL){
                val checkLegal = SystemCallHelper.getCallStatus()
                if (!checkLegal.second) {
                    // Dismissal runs in a fresh IO scope that is neither awaited nor tied to this
                    // handler, so the method returns false before the system call view is
                    // dismissed.
                    CoroutineScope(Dispatchers.IO).launch {
                        SystemCallHelper.dismissSystemCallView(callExtraInfo, checkLegal)
                    }
                    return@let false
                }
            }
            return@let true
        }

        Logger2.logInfo("SystemCallHelper", "checkLegal $checkResult")
        if (!checkResult) {
            // The value built by the ParamHelper chain is passed to putParam together with
            // callMatchId, whereas the other branches pass callTagId.
            val putEventParams =
                ParamHelper.putCallTag(
                    callExtraInfo,
                    event,
                    ParamHelper.chainParam("stem_call_not_allowsy", event, StringCodec.decode("rorer"), "ll_tag_idca"),
                    "ll_match_idca"
                )
            event.putParam(putEventParams, callExtraInfo.callMatchId)
            EventLogger.sendDefault(event, false, 3)
            return
        }

        // An incoming call is dropped while a TelneRixActivity is the top activity; the reason
        // key reports it as a game page.
        ActivityStack.topActivity?.let {
            if (it is TelneRixActivity) {
                val putEventParams = ParamHelper.chainParam(
                    "bwe",
                    event,
                    LogText.logThenDecode(
                        "t is WebGameActivity, call page is returnac",
                        StringCodec.decode("mEntranceNi"),
                        "rorer"
                    ),
                    "ll_tag_idca"
                )
                event.putParam(putEventParams, callExtraInfo.callTagId)
                EventLogger.sendDefault(event, false, 3)
                return
            }
        }

        // 1v1聊天场景
        if (ChatStateManager.getInstance().isPrivateChatting.get() &&
            (ChatStateManager.getInstance().callPeerUid ?: StringCodec.decode("")) != callUser?.uid
        ) {
            // Reached only while a private chat is active and the caller differs from callPeerUid.
            // A null callUser gives a null uid, which never equals a String, so such a call is
            // also rejected here.
            val putEventParams =
                ParamHelper.chainParam("ivate_call_otherpr", event, StringCodec.decode("rorer"), "ll_tag_idca")
            event.putParam(putEventParams, callExtraInfo.callTagId)
            EventLogger.sendDefault(event, false, 3)
            return
        }

        // 通话情况
        if (ChatStateManager.getInstance().isInCall.get()) {
            // Any caller is rejected while isInCall is set, whether or not it matches the current
            // peer.
            val putEventParams =
                ParamHelper.chainParam("ivate_callpr", event, StringCodec.decode("rorer"), "ll_tag_idca")
            event.putParam(putEventParams, callExtraInfo.callTagId)
            EventLogger.sendDefault(event, false, 3)
            return
        }

        // A missing RoomInfo or channelId falls back to a decoded default, which the isNullOrEmpty
        // check below then tests.
        val callChannelId = info?.channelId ?: StringCodec.decode("")
        // A missing message id becomes 0L and is passed on to the coroutine as callMsgId.
        val callMsgId = cxtMsg ?: 0L
        val targetUid = callUser?.uid

        // A non-empty targetUid implies callUser is non-null, which is why callUser!! in the
        // launched block cannot throw.
        if (targetUid.isNullOrEmpty() || callChannelId.isNullOrEmpty()) {
            appendLabelAndReport(
                "hannelId=,c",
                StringBuilder().append(StringCodec.decode("ram error callExtraInfo=pa")).append(callExtraInfo)
                    .append(StringCodec.decode("argetUid=,t")).append(targetUid),
                callChannelId,
                StringCodec.decode("mEntranceNi")
            )
            return
        }
        // The caller is published to CallSession before the coroutine is launched, so the
        // coroutine can read it from its first step.
        CallSession.currentUser = callUser
        // The GlobalScope job is not bound to any lifecycle; the map entry below is the only
        // handle that onCallMessage can use to cancel it.
        val job = GlobalScope.launch(Dispatchers.Main) {
            IncomingCallCoroutine.run(callMsgId, callExtraInfo, callChannelId, callUser!!, targetUid)
        }
        // callUser 不为空，支持cancle call
        NimBootstrap.sessionsByAccount[callChannelId] = job
        // Registered after the map insert, so completion removes the entry while it still holds
        // this job; a second call on the same channel overwrites the earlier job in the map.
        job.invokeOnCompletion {
            // Example: job A on channel c is replaced in the map by job B, and then A completes;
            // the map now holds B, so the check fails and B's entry stays in place.
            if (NimBootstrap.sessionsByAccount[callChannelId] === job) {
                CallCancelCleanup(callChannelId).invoke(it)
            }
        }
    }


    /**
     * A message here is treated as a cancel. A null user or null RoomInfo returns before any event
     * is posted or any job is cancelled.
     */
    override fun onCallMessage(
        cancelUser: CallUser?,
        info: RoomInfo?,
        callExtraInfo: CallExtraInfo,
        bodyCxt: String
    ) {
        Logger2.logInfo(
            StringCodec.decode("mEntranceNi"),
            StringCodec.decode("coming cancel channelId:in") + info?.channelId + "targetUid:  " + cancelUser?.uid +
                    StringCodec.decode("eason: r") + bodyCxt
        )
        if (cancelUser == null || info == null) return
        // Scenes are compared by their value fields; only the CallBack scene sends the timeout
        // analytics event.
        if (callExtraInfo.callScene.value == CallScene.CallBack.value){
            val event = EventLogger(StringCodec.decode("ll_back_time_outca"))
            event.putParam(StringCodec.decode("at_idch"), info.channelId);
            event.putParam(StringCodec.decode("rget_uidta"), cancelUser.uid);
            event.putParam(StringCodec.decode("ll_tag_idca"), callExtraInfo.callTagId);
            EventLogger.sendDefault(event, false, 3)
        }
        // The cancel event is posted before the job is cancelled, so subscribers may receive it
        // while IncomingCallCoroutine is still running.
        EventBus.instance.post(
            CallMsgEvent(
                CallEventType.Cancel,
                cancelUser.uid,
                info.channelId,
                bodyCxt,
                callExtraInfo.callScene.value
            )
        )
        cancelCallLaunch(info)
    }


    /**
     * The job is cancelled first and then removed. The completion handler installed in
     * onCallJoined may also remove the entry; whichever removal runs second finds nothing to
     * remove. A channel with no entry is left untouched.
     */
    private fun cancelCallLaunch(info: RoomInfo?) {
        info?.channelId?.let {
            val job = NimBootstrap.sessionsByAccount
            if (job.containsKey(it)) {
                job[it]?.cancel()
                job.remove(it)
            }
        }
    }
}
