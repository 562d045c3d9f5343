package app.call3

import androidx.fragment.app.FragmentActivity
import app.analytics4.EventLogger
import app.config11.CallScene
import app.config11.CallType
import app.config13.ToastUtil
import app.follow5.UserRepository
import call.model.Tag
import com.netease.nim.base.common.util.NetworkUtil
import jalsazo.camvideo.live.R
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
}
