package app.call3

import androidx.fragment.app.FragmentActivity
import app.call.activity.CallActivity
import app.config13.Logger2
import app.gift7.PayLauncher
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.analytics4.EventLogger
import app.call.SystemCallHelper
import app.callapi.CallApi
import app.config11.CallScene
import app.config11.CallType
import app.config13.ToastUtil
import app.follow5.UserRepository
import call.model.Tag
import com.netease.nim.base.common.util.NetworkUtil
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.CallData
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import jalsazo.camvideo.live.lib_commons.model.CallUser
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

/**
 * The call helpers that the call flow shares (the R8 grab-bag its jobs in this package call back
 * into). Opening a chat is app.ui.resource.ServiceLocator.startLiveScreen and looking up a service
 * is com.jalsazo.lib.ralratia.ServiceLocator.get; their callers use those.
 */
object CallHelper {

    /**
     * The tag of one call attempt: the peer's uid and the time it was made, so repeated calls to
     * the same peer get distinct tags.
     */
    @JvmStatic
    fun makeCallTag(time: Long, uid: String?): String {
        return (uid ?: "") + "_" + time
    }

    /**
     * The peer of a call as the call screens show it: the known user, else the server's, with the
     * given user type. An unknown user keeps only its uid.
     */
    @JvmStatic
    suspend fun getCallUser(userType: Int, uid: String?): CallUser {
        val user = UserRepository.getUserOrFetch(uid, "")
        return CallUser(uid, user?.nickName, user?.avatarUrl, userType, user?.gender)
    }

    /**
     * Starts a network call to [uid] from [activity]: the network is checked first (no call is
     * tried without it), a click on a peer whose call is still being set up is ignored, and the
     * call attempt is marked by its tag until [ConnectCallJob] ends it.
     */
    @JvmStatic
    @JvmOverloads
    fun startNetCall(
        activity: FragmentActivity,
        uid: String = "",
        callType: CallType? = null,
        eventScene: EventScene?,
        callScene: CallScene? = null,
        callback: CallResultCallback? = null,
        startTime: Long = 0L,
        liveId: String? = null,
        canExperience: Boolean = false,
        source: String? = null,
        pageSource: String? = null,
        callRebate: Int = 0,
        tagEnum: String? = null,
    ) {
        if (!NetworkUtil.isNetAvailable(activity)) {
            ToastUtil.showShortRes(R.string.rsf)
            callback?.onResult(false)
            return
        }
        if (isCallActive(uid)) {
            return
        }
        val tag = Tag(makeCallTag(System.currentTimeMillis(), uid))
        markCallActivity(tag.value, true)
        EventSceneAction(
            activity,
            uid,
            callType ?: CallType.VIDEO,
            tag,
            callScene,
            eventScene,
            liveId ?: "",
            startTime,
            callback,
            source ?: "",
            canExperience,
            pageSource ?: "",
            tagEnum ?: "",
            callRebate.toString()
        ).invoke(true)
    }

    /** Whether a call to [uid] is still being set up (its tag is marked). */
    @JvmStatic
    fun isCallActive(uid: String?): Boolean {
        val prefix = (uid ?: "") + "_"
        return CallLauncher.pendingCalls.any { (it as? String)?.startsWith(prefix) == true }
    }

    /**
     * Marks ([active] true) or clears the call attempt with [tag]; every end of a start attempt,
     * failed or not, clears it.
     */
    @JvmStatic
    fun markCallActivity(tag: String?, active: Boolean) {
        if (tag == null) return
        if (active) {
            CallLauncher.pendingCalls.add(tag)
        } else {
            CallLauncher.pendingCalls.remove(tag)
        }
    }

    /**
     * Logs the end of a call attempt that did not reach the call screen, with the step that ended
     * it ([reason]) and the attempt's tag.
     */
    @JvmStatic
    fun logCallEnd(
        uid: String?,
        targetUid: String?,
        eventScene: EventScene?,
        callScene: CallScene?,
        reason: String,
        tag: Tag,
    ) {
        EventLogger("net_call_end")
            .putParam("uid", uid)
            .putParam("target_uid", targetUid)
            .putParam("from", eventScene?.sceneCode)
            .putParam("call_scene", callScene?.name)
            .putParam("reason", reason)
            .putParam("call_tag", tag.value)
            .send()
    }

    /**
     * The call data of one call attempt from the server (CallApi.requestCallData): null when the
     * request failed or was refused. [targetUid] is the other side: the caller when [isCalled].
     */
    @JvmStatic
    suspend fun createCall(
        type: CallType,
        targetUid: String?,
        isCalled: Boolean,
        channelId: String?,
        tag: Tag,
        scene: CallScene,
        videoUrl: String? = null,
        from: String? = null,
        randomMatch: Boolean = false,
        callFrom: String? = null,
        directFrom: String? = null,
        experienceCall: Boolean = false,
        privateRoomCallId: String? = null,
    ): CallData? {
        return CallApi.requestCallData(
            type, targetUid, isCalled, channelId, tag, scene, videoUrl, from, randomMatch,
            callFrom, directFrom, experienceCall, privateRoomCallId
        )
    }

    /**
     * Whether the call with [callData] may go on: at once when the server granted call time (or an
     * anchor interviewee calls), else the coin pay page opens for [targetUid] in [eventScene] with
     * the call's rate, and the call goes on only when that payment succeeds. [tag] and [startTime]
     * (the attempt's tag and start) are the caller's; its failure path logs them.
     */
    @JvmStatic
    suspend fun chargeForCall(
        activity: FragmentActivity,
        eventScene: EventScene?,
        targetUid: String?,
        callData: CallData,
        tag: Tag,
        startTime: Long,
    ): Boolean {
        if (callData.isAllow2Call()) {
            return true
        }
        val paid = withContext(Dispatchers.Main) {
            PayLauncher.awaitPayResult(activity, eventScene, targetUid, PayExtraInfo(price = callData.rate))
        }
        return paid
    }

    /**
     * Opens the outgoing call screen for the call that the server set up ([callData], on
     * [channelId]) to [targetUid]: the call's extra info takes its type, scene and the attempt's
     * [tag] from the caller and the token, priority, transfer and pricing from the server's reply;
     * the peer is the known user (else the server's). [direct] opens it as a fresh screen (an
     * experience call, as the scene calls skip SINGLE_TOP). [callback] is told true once the screen
     * is asked for, and the attempt's mark is cleared.
     */
    @JvmStatic
    suspend fun startUserCall(
        activity: FragmentActivity,
        targetUid: String?,
        channelId: String?,
        callType: CallType,
        eventScene: EventScene?,
        callScene: CallScene,
        callData: CallData,
        tag: Tag,
        callback: CallResultCallback?,
        direct: Boolean,
    ) {
        val extraInfo = CallExtraInfo(
            callType = callType,
            callScene = callScene,
            oppToken = callData.oppositeToken,
            priority = callData.priority,
            transfer = callData.transfer,
            callTagId = tag.value,
            speciePerMin = callData.speciePerMin,
            callRebateMinute = callData.callRebateMinute,
        )
        val user = getCallUser(1, targetUid)
        withContext(Dispatchers.Main) {
            Logger2.logInfo("-call", "startUserCall channel=" + channelId + " tag=" + tag.value)
            CallActivity.open(activity, false, user, eventScene?.sceneCode ?: "", callData, extraInfo, direct)
            callback?.onResult(true)
            markCallActivity(tag.value, false)
        }
    }

    /**
     * Puts through a system call (the server's pushed match [matchId]) to [peerUid]: refused with
     * SystemCallHelper.getCallStatus's reason when the app may not take one now, else the call's
     * data is asked for in the system-call scene. [callback] gets whether the call may go on, the
     * refusal's reason, the call's extra info and its data.
     */
    suspend fun startSystemCall(
        peerUid: String,
        matchId: String,
        callback: suspend (allow: Boolean, reason: String, extraInfo: CallExtraInfo?, callData: CallData?) -> Unit,
    ) {
        val callType = CallType.VIDEO
        val callScene = CallScene.SYS_CALL
        val tag = Tag(makeCallTag(System.currentTimeMillis(), peerUid))
        val extraInfo = CallExtraInfo(callType, callScene, callTagId = tag.value, callMatchId = matchId)
        val status = SystemCallHelper.getCallStatus()
        if (!status.second) {
            callback(false, status.first, extraInfo, null)
            return
        }
        SystemCallHelper.lastCheckTime = System.currentTimeMillis()
        val callData = createCall(
            callType, peerUid, false, null, tag, callScene,
            from = EventScene.SYSTEM_CALL.sceneCode
        )
        if (callData == null || callData.isBlocked) {
            callback(false, if (callData == null) "no_call_data" else "blocked", extraInfo, callData)
            return
        }
        callback(true, "", extraInfo, callData)
    }
}
