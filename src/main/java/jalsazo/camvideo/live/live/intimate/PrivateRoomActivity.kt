package jalsazo.camvideo.live.live.intimate

import strings.ErrorText
import strings.TextJoiner

import account.AccountHelper

import app.ui.call.screens.primary.PrimaryCallActivity
import app.ui.call.screens.secondary.SecondaryCallActivity

import state.SessionState

import message.MessageBus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider

import com.google.gson.JsonObject
import com.netease.nim.base.common.sound.AVChatSoundPlayer

import anchor.AnchorCustomsViewHolder

import holder.MsgContainerViewHolder
import holder.PkViewHolder

import privateroom.PrivateMainFragment
import privateroom.PrivatePreviewFragment

import app.config13.ActivityStack
import app.config13.Logger2 as Logger
import util.SessionGuard

import lat.LiveRoomViewModel
import viewmodel.PrivateCallViewModel

import rtc.RtcEngineManager
import rtc.RtcUtil

import app.base3.BaseActivity
import call.CallManager
import call.RoomTracker
import event.BindEvent
import event.EventHelper
import app.report4.ReportHelper
import roomevent.PrivateRoomEvent
import task.CallEndTask
import text.StringCodec
import ui.FragmentUtil
import unnamed.AnchorConfigHolder

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.pusher.cmm_interface.ILiveCallback

@BindEvent
class PrivateRoomActivity : BaseActivity() {

    companion object {

        @JvmField
        val logTag: String = StringBuilder().also {
            val splitIndex = 4 - 2 % 4
            TextJoiner.appendSplit("s-xh", splitIndex, 4, "s-xh".substring(0, splitIndex), it)
        }.append("PrivateRoomActivity").toString()

        @JvmField
        var isActive: Boolean = false
    }

    class Launcher private constructor() {
        companion object {
            @JvmStatic
            fun start(
                context: Context,
                info: PrivateRoomCallInfo,
                directEnter: Boolean
            ) {
                val liveChannelInfo = LiveChannelInfo()
                liveChannelInfo.liveId = info.liveId()
                liveChannelInfo.roomId = info.roomId()
                liveChannelInfo.token = info.token
                // anchorUid is narrowed to Int; a value outside Int range wraps instead of
                // failing.
                liveChannelInfo.anchorUid = info.anchorUid().toInt()
                val intent = Intent(context, PrivateRoomActivity::class.java)
                val baseRoomParams = BaseRoomParams(0).apply {
                    setRoomType(3)
                    setChannelInfo(liveChannelInfo)
                    // Auto-join is off, so joining the channel is left to later code rather than
                    // happening when the room params are applied.
                    setAutoJoin(false)
                }
                val extras = Bundle()
                extras.putBoolean(StringCodec.decode("ram_direct_enterpa"), directEnter)
                extras.putParcelable(StringCodec.decode("om_dataro"), baseRoomParams)
                extras.putParcelable(StringCodec.decode("ivate_room_infopr"), info)
                intent.putExtras(extras)
                // A non-Activity context has no task to start into, so Android requires
                // FLAG_ACTIVITY_NEW_TASK there.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                EventHelper.post(PrivateRoomEvent(true))
                context.startActivity(intent)
                // Call sites do not await the start; the event is posted before startActivity, so
                // listeners see the room as entering before the activity exists.
                Logger.log(logTag, StringCodec.decode("art private act roomCallId:st").plus("${info.liveId()}").plus(StringCodec.decode("ole:,r")).plus("${info.role}"))
            }
        }
    }

    /**
     * The extra keys are built here by slicing and joining literals; they must yield the same keys
     * the launcher writes, or the lookups silently return false or null.
     */
    private val directEnter: Boolean by lazy {
        intent.getBooleanExtra(
            "ram_direct_enterpa".substring(16, 18).plus("ram_direct_enterpa".substring(0, 16)),
            false
        )
    }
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

    lateinit var callViewModel: PrivateCallViewModel

    override fun getLayoutResId(): Int {
        return R.layout.n6b
    }


    /**
     * Requires callInfo and roomParams in the intent; both are dereferenced with !!, so an
     * activity started without them throws here.
     */
    override fun setupViews() {
        RoomTracker.currentRoomId = callInfo!!.liveId()
        callInfo!!.markEnterTime(System.currentTimeMillis())
        ReportHelper.callId = callInfo!!.liveId()
        ReportHelper.matchId = callInfo!!.matchId()
        ReportHelper.role = callInfo!!.role.name
        findViewById<FrameLayout>(R.id.kdl).setBackgroundResource(R.mipmap.lno)

        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[LiveRoomViewModel::class.java]
        viewModel.liveRoomInfo.post(
            LiveRoomInfo(
                callInfo!!.liveId(), callInfo!!.roomId(),
                callInfo!!.token, callInfo!!.ownerUid().toString()
            )
        )
        val callModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[PrivateCallViewModel::class.java]
        val channelInfo = roomParams!!.getChannelInfo()
        // With no channel info the RTC setup is skipped entirely: no callback is added and
        // CallManager ids are not set, though callViewModel is still assigned below.
        if (channelInfo != null) {
            val rtcUtil = callModel.rtcUtil
            rtcUtil.channelInfo = channelInfo
            if (AccountHelper.isAnchor()) {
                // The camera flag is only ever raised here, never cleared, so an anchor without
                // the config keeps whatever value rtcUtil already had.
                if (AnchorConfigHolder.configData?.privateRoomConfig?.turnOnCamera == true) {
                    rtcUtil.turnOnCamera = true
                }
            }
            val info = callInfo
            callModel.callInfo = info
            rtcUtil.remoteUid = info?.remoteUid() ?: 0L
            // This callback lets a remote user joining (what == 12) switch from the preview to the
            // main view.
            rtcUtil.addCallback(callback)
            CallManager.getInstance().matchId = callInfo!!.matchId()
            CallManager.getInstance().callId = callInfo!!.liveId()
        }
        callViewModel = callModel

        AnchorCustomsViewHolder(roomParams!!, rootView, this).bind()
        PkViewHolder(rootView, this).bind()
        MsgContainerViewHolder(rootView, this)
        // A direct entry skips the preview fragment and adds the main fragment at once.
        if (directEnter) {
            showMainView()
        } else {
            Logger.log(logTag, "sh".plus("owPreview"))
            val previewFragment = PrivatePreviewFragment()
            val arguments = Bundle()
            arguments.putParcelable("pr".plus("ivate_room_info"), callInfo)
            previewFragment.arguments = arguments
            FragmentUtil.replaceFragment(supportFragmentManager, R.id.kdl, previewFragment)
        }
        // Elapsed time is only reported when the call is not resumed
        val diff =
            if (callInfo!!.isResumed()) 0L else (if (callInfo!!.acceptTime() > 0L) System.currentTimeMillis() - callInfo!!.acceptTime() else System.currentTimeMillis() - callInfo!!.createTime())
        // Example: acceptTime 1000 and now 4500 report 3500; with acceptTime 0 the creation time
        // is used instead.
        val json = JsonObject()
        json.addProperty("st_tsco".substring(5, 7).plus("st_tsco".substring(0, 5)), diff)
        // If serializing fails, an error text is reported in place of the JSON.
        val extras = try {
            json.toString()
        } catch (e: Exception) {
            ErrorText.compose("e:", StringBuilder(), e, StringCodec.decode("s-jsonxh"), "")
        }
        ReportHelper.report(
            "t_showac".substring(6, 8).plus("t_showac".substring(0, 6)),
            extrasJson = extras
        )
    }

    /**
     * The tag check makes this idempotent; both the direct-enter path and the remote-join callback
     * can call it without adding the fragment twice.
     */
    fun showMainView() {
        if (supportFragmentManager.findFragmentByTag(StringCodec.decode("g_privateta")) != null) {
            Logger.log(logTag, StringCodec.decode("s main viewha"))
            return
        }
        Logger.log(logTag, StringCodec.decode("owMainViewsh"))
        FragmentUtil.addFragment(
            supportFragmentManager, R.id.kdl,
            PrivateMainFragment.newInstance(roomParams),
            StringCodec.decode("g_privateta")
        )
    }

    /**
     * Assumes setupViews has run, since callViewModel is lateinit and reading it earlier throws.
     */
    override fun releaseResources() {
        super.releaseResources()
        CallManager.getInstance().sendEvent(StringCodec.decode("ivate_room_endpr"),
            callViewModel.callInfo?.liveId(), false)
        RoomTracker.currentRoomId = StringCodec.decode("")
        Logger.log(logTag,
            StringBuilder().append(StringCodec.decode("lease callSecond:re"))
                .append((System.currentTimeMillis() - callViewModel.startTime) / 1000).toString()
        )
        // Release the RTC session; the engine itself is only stopped when it is not kept
        val rtcUtil = callViewModel.rtcUtil
        val keepEngine = CallManager.getInstance().keepEngine.get()
        Logger.log("xh".plus("s-RtcUtil"), "re".plus("lease ") + keepEngine)
        rtcUtil.isJoined = false
        rtcUtil.turnOnCamera = false
        rtcUtil.timerJob?.cancel(null)
        rtcUtil.timerJob = null
        RtcUtil.retryCount = 0
        // Every registered callback is removed from the shared engine before the list is cleared,
        // so none outlive this activity.
        val callbacks = rtcUtil.callbacks
        for (registered in callbacks) {
            RtcEngineManager.removeCallBack(registered)
        }
        callbacks.clear()
        // When the engine is kept, streams stay unmuted and the channel is not left, so a
        // following screen can reuse them.
        if (!keepEngine) {
            RtcEngineManager.stopAllEffects()
            RtcEngineManager.stopPreview()
            RtcEngineManager.muteLocalAudioStream(true)
            RtcEngineManager.muteLocalVideoStream(true)
            RtcEngineManager.muteAllRemoteAudioStreams(true)
            RtcEngineManager.muteAllRemoteVideoStreams(true)
            RtcEngineManager.leaveChannel()
        }
        // isActive is cleared here as well as set in onCreate, so it drops as soon as resources
        // are released, before onDestroy.
        isActive = false
        CallEndTask.restart()
        AVChatSoundPlayer.instance().stop()
    }

    /**
     * Back does not finish the activity directly; it sends message 4117 and leaves the ending to
     * its receiver.
     */
    override fun onBackPressed() {
        MessageBus.send(4117, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before super.onCreate so the window keeps the screen on from its first
        // layout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState)
        RoomTracker.currentPage = PrivateRoomActivity::class.java.name
        isActive = true
        SessionGuard.enter()
    }


    override fun onDestroy() {
        super.onDestroy()
        Logger.log(
            logTag,
            "Destroyon".substring(7, 9).plus("Destroyon".substring(0, 7))
        )
        EventHelper.post(PrivateRoomEvent(false))
        SessionState.currentId = ""
        // The session guard is left open while either call activity is still on the stack, since
        // that screen still needs it.
        if (!ActivityStack.containsAny(PrimaryCallActivity::class.java, SecondaryCallActivity::class.java)) {
            SessionGuard.exit()
        }
    }

    private val callback = object : ILiveCallback {
        override fun onSuccess(what: Int, arg1: Int, data: String?) {
            when (what) {
                12 -> {
                    // Only a join by the remote party counts; a call that already ended does not
                    // reopen the main view.
                    if (callViewModel.isRemoteUser(arg1.toString())){
                        if (!PrivateCallViewModel.isCallEnded()){
                            showMainView()
                        }
                    }
                }
            }
        }

        override fun onFailed(what: Int, error: String?) {

        }

        override fun onUserMuteVideo(uid: Int, mute: Boolean) {

            // Narrowing remoteUid to Int must match the Int uid the engine reports, or the
            // comparison never succeeds.
            if (uid == callViewModel.remoteUid().toInt()){
                callViewModel.remoteVideoOn = !mute
            }
        }
    }
}
