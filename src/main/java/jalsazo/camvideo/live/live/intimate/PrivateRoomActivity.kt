/*
 * Runs a private room call screen: Launcher.start packs the call info and room parameters into
 * intent extras, and lazy properties read them back on first access. setupViews publishes the call
 * ids to RoomTracker, ReportHelper and CallManager, builds two activity-scoped view models,
 * registers an RTC callback, then shows either a preview fragment or the main room fragment. The
 * callback later switches from preview to main view when the remote user reports in. setupViews
 * assigns callViewModel, which the callback and releaseResources read, so it has to run first.
 * releaseResources unregisters the callbacks, resets the RTC state and leaves the channel unless
 * the engine is kept.
 */
package jalsazo.camvideo.live.live.intimate

import strings.ErrorText
import strings.TextJoiner

import app.user3.UserManager

import app.call.activity.CallActivity
import app.call.activity.FakeCallActivity

import state.SessionState

import app.bus.EventBus
import util.pair.IntObjectPair

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider

import com.google.gson.JsonObject
import com.netease.nim.base.common.sound.AVChatSoundPlayer

import live.room.ui.PrivateCallFragment

import holder.MsgContainerViewHolder
import holder.PkViewHolder

import app.liveroom.ui.PrivateRoomCallFragment
import app.liveroom.ui.RoomContainerFragment

import app.config13.ActivityStack
import app.config13.Logger2 as Logger
import app.config13.OfflineDownloadManager
import app.callreport.AppClock
import app.callreport.ChatStateManager

import lat.LiveRoomViewModel
import lat.PrivateRoomViewModel2

import app.rtc.RtcHelper

import app.base3.BaseActivity
import call.CallManager
import call.RoomTracker
import app.bus.AutoRegister
import app.report4.ReportHelper
import roomevent.PrivateRoomEvent
import task.CallEndTask
import text.StringCodec
import app.kv.FragmentUtils

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.pusher.cmm_interface.ILiveCallback

@AutoRegister
class PrivateRoomActivity : BaseActivity() {

    companion object {

        /**
         * Built once when the class loads: TextJoiner.appendSplit writes a prefix into the
         * builder, and the class name is appended after it.
         */
        @JvmField
        val logTag: String = StringBuilder().also {
            // The % binds tighter than the subtraction, so splitIndex is 4 - 2 = 2, and the
            // substring passed is the literal's first two characters.
            val splitIndex = 4 - 2 % 4
            TextJoiner.appendSplit("s-xh", splitIndex, 4, "s-xh".substring(0, splitIndex), it)
        }.append("PrivateRoomActivity").toString()

        /**
         * Public static flag: onCreate sets it to true and releaseResources sets it to false, so
         * other code can tell whether this screen is live.
         */
        @JvmField
        var isActive: Boolean = false
    }

    /**
     * The constructor is private, so this class is only a holder for the static start entry point.
     */
    class Launcher private constructor() {
        companion object {
            @JvmStatic
            fun start(
                context: Context,
                info: PrivateRoomCallInfo,
                directEnter: Boolean
            ) {
                val liveChannelInfo = LiveChannelInfo()
                liveChannelInfo.liveId = info.getRoomCallId()
                liveChannelInfo.roomId = info.getChannel()
                liveChannelInfo.token = info.getToken()
                // toInt keeps only the low 32 bits, so a callee uid outside the Int range arrives
                // changed.
                liveChannelInfo.anchorUid = info.getCalleeUid().toInt()
                val intent = Intent(context, PrivateRoomActivity::class.java)
                val baseRoomParams = BaseRoomParams(0).apply {
                    setRoomType(3)
                    setLiveChannelInfo(liveChannelInfo)
                    setFastStart(false)
                }
                val extras = Bundle()
                // These keys go through StringCodec.decode here but are rebuilt inline by the lazy
                // readers below, so both sides must give the same string or the extras come back
                // empty.
                extras.putBoolean(StringCodec.decode("ram_direct_enterpa"), directEnter)
                extras.putParcelable(StringCodec.decode("om_dataro"), baseRoomParams)
                extras.putParcelable(StringCodec.decode("ivate_room_infopr"), info)
                intent.putExtras(extras)
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context; without it startActivity throws.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // Subscribers get the opening event before the activity is started.
                EventBus.post(PrivateRoomEvent(true))
                context.startActivity(intent)
                Logger.log(logTag, StringCodec.decode("art private act roomCallId:st").plus("${info.getRoomCallId()}").plus(StringCodec.decode("ole:,r")).plus("${info.getRole()}"))
            }
        }
    }

    /**
     * The key is rebuilt by moving the literal's last two characters to the front; a missing extra
     * reads as false, which leads to the preview fragment.
     */
    private val directEnter: Boolean by lazy {
        intent.getBooleanExtra(
            "ram_direct_enterpa".substring(16, 18).plus("ram_direct_enterpa".substring(0, 16)),
            false
        )
    }
    /**
     * Null when the extra is missing; setupViews dereferences it with !!, so launching without it
     * throws there.
     */
    val callInfo: PrivateRoomCallInfo? by lazy {
        intent.getParcelableExtra<PrivateRoomCallInfo>("ivate_room_infopr".substring(15, 17).plus("ivate_room_infopr".substring(0, 15)))
    }
    val roomParams by lazy {
        intent?.getParcelableExtra<BaseRoomParams>("om_dataro".substring(7, 9).plus("om_dataro".substring(0, 7)))
    }

    private val enableFlag = true;
    override fun shouldHideKeyboardOnTouch(): Boolean {
        return enableFlag
    }

    override fun supportsRotation(): Boolean {
        return false
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun isTransparentStatus(): Boolean {
        return false
    }

    override fun applyBackground() {

    }

    lateinit var viewModel: LiveRoomViewModel

    lateinit var callViewModel: PrivateRoomViewModel2

    override fun getLayoutResId(): Int {
        return R.layout.n6b
    }


    override fun setupViews() {
        // The call ids are published to shared singletons first, so code that reads them sees this
        // room while the screen is set up.
        RoomTracker.currentRoomId = callInfo!!.getRoomCallId()
        callInfo!!.setPrivatePageTs(System.currentTimeMillis())
        ReportHelper.defaultCategory = callInfo!!.getRoomCallId()
        ReportHelper.defaultSource = callInfo!!.getLinkId()
        ReportHelper.defaultTag = callInfo!!.getRole().name
        findViewById<FrameLayout>(R.id.kdl).setBackgroundResource(R.mipmap.lno)

        // Both view models come from this activity's viewModelStore, so repeated lookups from the
        // same store return the same instances.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[LiveRoomViewModel::class.java]
        viewModel.roomInfo.postValue(
            LiveRoomInfo(
                callInfo!!.getRoomCallId(), callInfo!!.getChannel(),
                callInfo!!.getToken(), callInfo!!.getChatRoomId().toString()
            )
        )
        val callModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[PrivateRoomViewModel2::class.java]
        val channelInfo = roomParams!!.getLiveChannelInfo()
        // With no channel info, the RTC helper is not configured and no callback is registered, so
        // the preview never switches to the main view through the callback.
        if (channelInfo != null) {
            val rtcUtil = callModel.counter
            rtcUtil.channelInfo = channelInfo
            // The camera flag is forced on only for anchors whose private room config asks for it;
            // releaseResources turns it back off.
            if (UserManager.isAnchor()) {
                if (UserManager.anchorConfig?.privateRoomConfig?.turnOnCamera == true) {
                    rtcUtil.turnOnCamera = true
                }
            }
            val info = callInfo
            callModel.callInfo = info
            // A null call info leaves remoteUid at 0.
            rtcUtil.remoteUid = info?.getPeerUid() ?: 0L
            rtcUtil.addCallback(callback)
            CallManager.getInstance().matchId = callInfo!!.getLinkId()
            CallManager.getInstance().callId = callInfo!!.getRoomCallId()
        }
        callViewModel = callModel

        PrivateCallFragment(roomParams!!, rootView, this).attach()
        PkViewHolder(rootView, this).bind()
        MsgContainerViewHolder(rootView, this)
        // Direct entry skips the preview fragment; otherwise the preview is placed in the same
        // container the main fragment uses later.
        if (directEnter) {
            showMainView()
        } else {
            Logger.log(logTag, "sh".plus("owPreview"))
            val previewFragment = PrivateRoomCallFragment()
            val arguments = Bundle()
            arguments.putParcelable("pr".plus("ivate_room_info"), callInfo)
            previewFragment.arguments = arguments
            FragmentUtils.addFragment(supportFragmentManager, R.id.kdl, previewFragment)
        }
        // Elapsed time is only reported when the call is not resumed
        val diff =
            if (callInfo!!.getEstablishedAt() > 0L) 0L else (if (callInfo!!.getReceiveTs() > 0L) System.currentTimeMillis() - callInfo!!.getReceiveTs() else System.currentTimeMillis() - callInfo!!.getStartTs())
        val json = JsonObject()
        json.addProperty("st_tsco".substring(5, 7).plus("st_tsco".substring(0, 5)), diff)
        // If serialization fails, the report carries error text from ErrorText.compose instead of
        // the JSON.
        val extras = try {
            json.toString()
        } catch (e: Exception) {
            ErrorText.compose("e:", StringBuilder(), e, StringCodec.decode("s-jsonxh"), "")
        }
        ReportHelper.report(
            "t_showac".substring(6, 8).plus("t_showac".substring(0, 6)),
            null, extras, null, null, null, null, 0x7A
        )
    }

    /**
     * The tag lookup makes this idempotent, because both direct entry and the RTC callback can
     * call it and the main fragment must be added only once.
     */
    fun showMainView() {
        if (supportFragmentManager.findFragmentByTag(StringCodec.decode("g_privateta")) != null) {
            Logger.log(logTag, StringCodec.decode("s main viewha"))
            return
        }
        Logger.log(logTag, StringCodec.decode("owMainViewsh"))
        FragmentUtils.addFragmentWithTag(
            supportFragmentManager, R.id.kdl,
            RoomContainerFragment.newInstance(roomParams),
            StringCodec.decode("g_privateta")
        )
    }

    override fun releaseResources() {
        super.releaseResources()
        CallManager.getInstance().sendEvent(StringCodec.decode("ivate_room_endpr"),
            callViewModel.callInfo?.getRoomCallId(), false)
        RoomTracker.currentRoomId = StringCodec.decode("")
        // The call duration is logged in whole seconds: for example, 65,400 ms since startTime
        // logs as 65.
        Logger.log(logTag,
            StringBuilder().append(StringCodec.decode("lease callSecond:re"))
                .append((System.currentTimeMillis() - callViewModel.startTime) / 1000).toString()
        )
        // Release the RTC session; the engine itself is only stopped when it is not kept
        val rtcUtil = callViewModel.counter
        val keepEngine = CallManager.getInstance().keepEngine.get()
        Logger.log("xh".plus("s-RtcUtil"), "re".plus("lease ") + keepEngine)
        // The RTC helper's join state, camera flag, timer and retry count are cleared.
        rtcUtil.joined = false
        rtcUtil.turnOnCamera = false
        rtcUtil.timerJob?.cancel(null)
        rtcUtil.timerJob = null
        RtcHelper.retryCount = 0
        val callbacks = rtcUtil.callbacks
        // Each callback is removed from RtcHelper before the list is cleared, so none keeps firing
        // after this screen is gone.
        for (registered in callbacks) {
            RtcHelper.removeCallBack(registered)
        }
        callbacks.clear()
        // A kept engine stays in the channel with its streams untouched; only the callbacks and
        // the local state above are cleared.
        if (!keepEngine) {
            RtcHelper.stopAllEffects()
            RtcHelper.stopPreview()
            RtcHelper.muteLocalAudioStream(true)
            RtcHelper.muteLocalVideoStream(true)
            RtcHelper.muteAllRemoteAudioStreams(true)
            RtcHelper.muteAllRemoteVideoStreams(true)
            RtcHelper.leaveChannel()
        }
        isActive = false
        // CallEndTask is restarted and any playing call sound is stopped.
        CallEndTask.restart()
        AVChatSoundPlayer.instance().stop()
    }

    /**
     * super is not called, so Back does not finish the activity here; instead an event is posted
     * on EventBus for a subscriber to handle.
     */
    override fun onBackPressed() {
        EventBus.post(IntObjectPair(4117, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The keep-screen-on flag is set before super.onCreate, so it is in place before the base
        // class sets up the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState)
        AppClock.activityName = PrivateRoomActivity::class.java.name
        isActive = true
        // Offline downloads pause while this screen is created; onDestroy resumes them.
        OfflineDownloadManager.stopDownload()
    }


    override fun onDestroy() {
        super.onDestroy()
        Logger.log(
            logTag,
            "Destroyon".substring(7, 9).plus("Destroyon".substring(0, 7))
        )
        // Subscribers get the closing event that pairs with the opening one posted in
        // Launcher.start.
        EventBus.post(PrivateRoomEvent(false))
        SessionState.currentId = ""
        // Offline downloads stay paused while either call activity is still on the stack, since
        // that screen still needs the bandwidth.
        if (!ActivityStack.containsAny(CallActivity::class.java, FakeCallActivity::class.java)) {
            OfflineDownloadManager.startDownload()
        }
    }

    /**
     * Registered in setupViews and removed in releaseResources; it reads callViewModel, so it must
     * not fire before setupViews assigns it.
     */
    private val callback = object : ILiveCallback {
        override fun onSuccess(what: Int, arg1: Int, data: String) {
            when (what) {
                // Result code 12 switches to the main view only if it came from the remote user
                // and the call has not already ended.
                12 -> {
                    if (callViewModel.isRemoteUser(arg1.toString())){
                        if (!PrivateRoomViewModel2.isCallEnded()){
                            showMainView()
                        }
                    }
                }
            }
        }

        override fun onFailed(what: Int, error: String) {

        }

        override fun onUserMuteVideo(uid: Int, mute: Boolean) {

            // Only mute changes for the uid equal to the room id update remoteVideoOn, stored as
            // the inverse of mute; the rest are ignored.
            if (uid == callViewModel.getRoomId().toInt()){
                callViewModel.remoteVideoOn = !mute
            }
        }
    }
}
