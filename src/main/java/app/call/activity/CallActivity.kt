/*
 * Runs the call screen: it attaches a call fragment and passes new intents, activity results,
 * permission results and back presses to that fragment's call room or engine. The companion's
 * open() returns early when a fake call is active or on top. Otherwise it clears the shared
 * readyToLaunch flag, posts call-coming events, logs a start event and launches this activity with
 * the call data packed into intent extras. checkAndFinish runs from setupViews and onPrepareData
 * and closes the page when readyToLaunch is still true, the user is logged out, or a sticky cancel
 * event has stored this channel id in ext. onDestroy sets readyToLaunch back to true and restarts
 * offline downloads unless a room activity is still in the stack.
 */
package app.call.activity

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.commitNow
import app.analytics4.EventLogger
import app.call4.AvCallActivity
import app.call6.CallFragment
import app.callreport.AppClock
import app.callreport.ChatStateManager
import app.config11.CallScene
import app.config11.CallType
import app.config13.ActivityStack
import app.config13.Logger2
import app.config13.OfflineDownloadManager
import app.draw.AppUtils
import app.event4.CallComingEvent
import app.event4.CallMsgEvent
import app.config11.CallEventType
import app.bus.AutoRegister
import app.bus.EventBusHelper
import app.follow5.LogoutManager
import app.gif.GifDrawableEncoder
import app.liveroom.audit.CallNavigator
import com.jalsazo.lib.ralratia.ServiceLocator
import app.text.StringDecoder
import app.user3.UserManager
import live.party.ParamTag
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.live.ui.LiveRoomActivity

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.CallData
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import jalsazo.camvideo.live.lib_commons.model.CallUser
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity

@AutoRegister
class CallActivity : AvCallActivity() {
    /**
     * Set once in setupViews; the callbacks below reach it through safe calls, so a callback that
     * arrives while it is null forwards nothing.
     */
    var callFragment: CallFragment? = null

    override fun setupViews() {
        super.setupViews()
        callFragment = CallFragment()

        // commitNow runs the transaction synchronously, so the fragment is already added when
        // checkAndFinish below may finish the activity.
        supportFragmentManager.commitNow {
            add(R.id.k6g, callFragment!!, CallFragment::class.java.simpleName)
        }
        // Offline downloads stay stopped while this page exists; onDestroy restarts them only when
        // no room activity remains open.
        OfflineDownloadManager.stopDownload()

        // A true result means readyToLaunch was still set or the user is logged out. In that case
        // a second event carrying the value "11" is sent, on top of the one checkAndFinish already
        // sent.
        if (checkAndFinish()) {
            val callFinish = EventLogger(StringDecoder.decode("ll_funnelca"))
                .putParam(StringDecoder.decode("t0ex"), "11")
                .putParam(StringDecoder.decode("at_idch"), channelId)
                .putParam(StringDecoder.decode("ll_tag_idca"), callExtraInfo!!.callTagId)
            EventLogger.sendDefault(callFinish, false, 3)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.n6_
    }

    override fun supportsRotation(): Boolean {
        return false
    }

    override fun onPrepareData() {
        super.onPrepareData()
        checkAndFinish()
    }

    override fun isTransparentStatus(): Boolean {
        return false
    }

    override fun isFullScreen() = true

    override fun isSwipeBackEnabled() = false

    override fun onLogout() {
    }

    /**
     * Returns only the launch-flag or logged-out verdict. A cancel match also calls finish() but
     * leaves the result false. Example: readyToLaunch false, logged in, ext equal to channelId
     * gives finish() and a return of false, so setupViews sends no extra event.
     */
    fun checkAndFinish(): Boolean {
        val loggedIn = UserManager.isLoggedIn()
        // readyToLaunch stays true unless open() cleared it for this launch, so an instance
        // created without going through open() finishes itself here.
        val finish = readyToLaunch || !loggedIn

        if (finish) {
            val callFinish = EventLogger(StringDecoder.decode("ed_finishne"))
                .putParam(StringDecoder.decode("at_idch"), channelId)
                .putParam(StringDecoder.decode("_incomingis"), incoming.toString())
                .putParam(StringDecoder.decode("ll_tag_idca"), callExtraInfo!!.callTagId)
                .putParam(StringDecoder.decode("s_loginha"), loggedIn.toString())
            EventLogger.sendDefault(callFinish, false, 3)
        }

        // When logged out, this returns true before the cancel check and before the finish() call
        // below.
        if (!loggedIn) {
            LogoutManager.logout("need2StopPage", null)
            return true
        }

        // ext comes from a sticky Cancel event. Because of the null check, a null channelId never
        // counts as cancelled, even when ext is also null.
        val cancel = channelId != null && channelId == ext
        if (cancel) {
            val callFinish = EventLogger(StringDecoder.decode("ceive_cancel_channelId_closere"))
                .putParam(StringDecoder.decode("ncel_chat_idca"), channelId)
                .putParam(StringDecoder.decode("_incomingis"), incoming.toString())
                .putParam(StringDecoder.decode("ll_tag_idca"), callExtraInfo!!.callTagId)
            EventLogger.sendDefault(callFinish, false, 3)
        }

        // finish() is overridden to skip the call when the activity is already finishing, so
        // reaching it from several paths is harmless.
        if (finish or cancel) finish()
        return finish
    }

    /**
     * The orientation is reset through reflection on Activity's private mActivityInfo before
     * super.onCreate, where the platform runs its check. Any reflection failure is only printed,
     * and creation goes on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 8.0 rejects a fixed orientation on translucent activities, so clear it
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (ActivityStack.isTranslucent(this)) {
                try {
                    val activityClass = Activity::class.java
                    val actInfofield = activityClass.getDeclaredField("mActivityInfo")
                    actInfofield.setAccessible(true)
                    val actInfo = actInfofield.get(this) as ActivityInfo
                    actInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    actInfofield.setAccessible(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        super.onCreate(savedInstanceState)
        AppClock.activityName = CallActivity::class.java.name
    }

    override fun onResume() {
        super.onResume()
        Logger2.logInfo(TAG, "dq-call onResume,handleResumeCamera")
    }

    override fun onPause() {
        super.onPause()
        Logger2.logInfo(TAG, "dq-call onPause")
    }

    /**
     * Because the subscription is sticky, a CallMsgEvent posted before this subscriber registered
     * is still delivered when it registers. This lets a cancel that raced the launch reach ext.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun registerMsg(msg: CallMsgEvent) {
        val operation = msg.operation
        when (operation) {
            CallEventType.Cancel -> ext = msg.ext
            CallEventType.Error -> Logger2.logInfo(TAG, "call oppsite end")
            else -> {}
        }
    }

    /**
     * Written only by Cancel events and read by checkAndFinish; Error events only log.
     */
    var ext: String? = null

    override fun onDestroy() {
        // Set before super.onDestroy so that a later instance not started by open() finishes
        // itself in checkAndFinish.
        readyToLaunch = true
        super.onDestroy()
        Logger2.logInfo(TAG, StringBuilder().append("activity destroy").toString())
        // Only non-anchor users get the call engine re-initialised through the service locator.
        if (!UserManager.isAnchor()) {
            ServiceLocator.get(CallNavigator::class.java).initCallEngine()
        }

        val activities = arrayOf<Class<*>>(
            // LiveRoomActivity hosts the party room (EvbeRoFragment) as well.
            LiveRoomActivity::class.java,
            PrivateRoomActivity::class.java,
        )
        // Downloads resume only when neither room activity is in the stack.
        if (!ActivityStack.containsAny(*activities))
            OfflineDownloadManager.startDownload()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With SINGLE_TOP from open(), a repeat launch of the running instance ends here and is
        // handed to the call room.
        callFragment?.callRoom?.let {
            it.onNewIntent(intent)
        }
    }

    override fun finish() {
        Logger2.logInfo(TAG, "finish isFinishing=$isFinishing")
        // The isFinishing guard makes repeated finish() calls, from checkAndFinish or elsewhere,
        // reach the platform at most once.
        if (!isFinishing) super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callFragment?.callRoom?.let {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        Logger2.logInfo(TAG, "dq-call onPermissionsGranted")

        when (requestCode) {
            // Only request code 1366 triggers the engine's permission check; other codes need
            // nothing extra here.
            1366 -> {
                callFragment?.callEngine?.checkPermissions()
            }

            else -> {}
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        callFragment?.callRoom?.let {
            it.onPermissionsResult(requestCode, permissions, grantResults)
        }
        // Runs for every request code, passing the result on with the "call" tag.
        GifDrawableEncoder.onCameraPermissionResult(permissions, grantResults, "call")
    }

    /**
     * super is never called, so back never closes the page; it calls the room's onRestart instead.
     */
    override fun onBackPressed() {
        callFragment?.callRoom?.let {
            it.onRestart()
        }
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // if translucent, then don't set RequestedOrientation
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ActivityStack.isTranslucent(this)) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun getPageId(): Int {
        // Audio calls report page id 23; every other call type reports 24.
        return if (callType == CallType.AUDIO) 23 else 24
    }

    companion object {
        val TAG = "call_a_t4WXHQlo_i7pa4l"

        /**
         * Shared by all instances. It is false only between a launch through open() and the next
         * onDestroy.
         */
        var readyToLaunch = true

        fun open(
            context: ContextWrapper,
            isIncoming: Boolean,
            uid: CallUser,
            callFrom: String,
            callData: CallData,
            callExtraInfo: CallExtraInfo,
            fromScene: Boolean = false,
        ) {

            // Both fake-call checks return before readyToLaunch is cleared, so no launch state
            // changes when a fake call blocks the real one.
            if (FakeCallActivity.isCallActive) {
                Logger2.logInfo(TAG, "dq-call,is fake call,return call")
                return
            }

            if (ActivityStack.currentActivity is FakeCallActivity) {
                Logger2.logInfo(TAG, "dq-call,is fake call,return call")
                return
            }

            // Cleared before startActivity so that checkAndFinish in the new instance does not
            // close it at once.
            readyToLaunch = false

            EventBusHelper.post(CallComingEvent(uid, callExtraInfo, isIncoming))
            EventBusHelper.post(ParamTag(4182, null))

            // Uses the user's own uid when interviewee mode is allowed or the transfer has no
            // agent (a null transfer counts as no agent); otherwise it uses the transfer's
            // agentId. Example: a transfer with an agent and interviewee mode off sends agentId.
            val agentId = if (AppUtils.isAllowedInterviewee() || callExtraInfo.transfer?.isAgentExist() != true) {
                uid.uid
            } else callExtraInfo.transfer?.agentId
            val callId = callData.channelId
            var sToken = callData.agoraToken ?: ""
            val rate = callData.displayRate
            val requestCallTime = callData.servTime
            val isEnough = callData.isAllow2Call()
            val signal = callData.signal
            val onlineStatus = callData.onlineStatus
            // True when the status is missing or any value other than 0; only an explicit 0 gives
            // false.
            val lineState = onlineStatus == null || onlineStatus != 0
            val code = callData.code
            val retrySec = callData.retrySec
            val freeGift = callData.freeGift

            val callStart = EventLogger(StringDecoder.decode("ll_new_startca"))
                .putParam(StringDecoder.decode("ll_tag_idca"), "${callExtraInfo.callTagId}")
                .putParam(StringDecoder.decode("at_idch"), callId)
                .putParam(StringDecoder.decode("enesc"), callExtraInfo.callScene.toString())
                .putParam(StringDecoder.decode("chor_idan"), callExtraInfo.transfer?.anchorId.toString())
                .putParam(StringDecoder.decode("rget_uidta"), agentId)
                .putParam(StringDecoder.decode("_incomingis"), "$isIncoming")

            EventLogger.sendDefault(callStart, false, 3)

            var op = Intent()
            //检测是否需要开启新栈
            var from: Context = context
            // In interviewee mode the call always starts in a new task. Otherwise a non-Activity
            // context is replaced by the top activity context, and FLAG_ACTIVITY_NEW_TASK is added
            // only when there is none, as Android requires when starting from a non-Activity
            // context.
            if (AppUtils.isAllowedInterviewee()) {
                op.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                from = context
            } else {
                if (context !is Activity) {
                    val topContext = ActivityStack.getTopContext(true)
                    if (topContext != null) {
                        from = topContext
                    } else {
                        op.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
            }

            if (!fromScene) {
                // Unless fromScene is set, an open() while this page is on top is delivered to
                // onNewIntent instead of creating a second instance.
                op.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

            op.setClass(from, CallActivity::class.java)
                .putExtra(StringDecoder.decode("Y_IS_INCOMINGKE"), isIncoming)
                .putExtra(StringDecoder.decode("Y_TARGET_UIDKE"), agentId)
                .putExtra(StringDecoder.decode("Y_CHANNEL_IDKE"), callId)
                .putExtra(StringDecoder.decode("Y_AGORA_TOKENKE"), sToken)
                .putExtra(StringDecoder.decode("Y_RATEKE"), rate)
                .putExtra(StringDecoder.decode("Y_REQUEST_CALL_TIMEKE"), requestCallTime)
                .putExtra(StringDecoder.decode("Y_IS_ENOUGHKE"), isEnough)
                .putExtra(StringDecoder.decode("Y_CALL_FROMKE"), callFrom)
                .putExtra(StringDecoder.decode("Y_CALL_EXTRA_INFOKE"), callExtraInfo)
                .putExtra(StringDecoder.decode("Y_SIGNALKE"), signal)
                .putExtra(StringDecoder.decode("LINE_STATUSON"), lineState)
                .putExtra(StringDecoder.decode("Y_CALL_CODEKE"), code)
                .putExtra(StringDecoder.decode("Y_RETRYSECKE"), retrySec)
                .putExtra(StringDecoder.decode("Y_FREE_GIFTKE"), freeGift)
                .putExtra(StringDecoder.decode("Y_CALL_DATAKE"), callData)
                .putExtra(StringDecoder.decode("Y_DIALOG_WAIT_SECONDKE"), 0)

            from.startActivity(op)

            // CallBack-scene launches from an Activity turn off the transition animation.
            if (callExtraInfo.callScene == CallScene.CallBack && from is Activity) {
                from.overridePendingTransition(0, 0)
            }

            ChatStateManager.getInstance()

            Logger2.logInfo(TAG, "startCall channelId:${callId},callFrom=$callFrom,isFromCallEnd=$fromScene")
            return
        }
    }
}
