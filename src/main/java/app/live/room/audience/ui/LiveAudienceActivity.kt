/*
 * Runs the audience side of a live room as an activity built on LiveRoomActivity: it reports how
 * long entry took, creates the room controllers before layout, and reacts to room-info updates,
 * new intents and event-bus posts. Almost every way out of the room passes through
 * updateRoomLayout, which hands the room to a floating window, asks the user in a dialog, or calls
 * confirmLeaveRoom. confirmLeaveRoom sets the finished flag, and updateRoomLayout returns early
 * once that flag is set. Kick messages that arrive during an active chat are parked in
 * pendingMessage and replayed later. All bus subscribers run on the main thread, the same thread
 * as the lifecycle callbacks that share these fields.
 */
package app.live.room.audience.ui

import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.actions2.EmptyAction
import app.actions2.RefreshAction
import app.analytics4.EventLogger
import app.draw.AppUtils
import app.live.ui.LiveRoomActivity
import app.live.ui.RoomHolder
import app.bus.AutoRegister
import app.bus.EventBus
import live.room.model.BooleanHolder
import app.callreport.ChatStateManager
import app.config13.ConfigHolder
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.call.ui.FaceBeautyController
import controller.LiveContentView
import app.call.ui.ScreenRecordController
import app.live3.ControllerRegistry
import app.live3.RoomReporter
import app.base3.LtrDialog
import live.party.ParamTag as RoomEvent
import app.rtc.FaceBeautyConfig
import format.IntPairFormatter
import app.live.anchorcover.BlurSwipeController
import app.live.anchorcover.LiveRoomController2
import app.live.anchorcover.LiveRoomFragment
import app.live.anchorcover.PipController
import app.live.anchorcover.PipUtils
import app.live.anchorcover.RoomTicketController
import logging.LogSlices
import app.live.ui2.DialogManager
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.repository.ILiveServiceImpl
import jalsazo.camvideo.live.msg.nimsdk.customcmd.KickOutRoomCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.KickOutThemeEvbeRoCmd
import metrics.BooleanParamStep
import app.live.model2.ConsumeCoinsRankSignal
import app.live.model2.RoomEventInfo
import app.live.model2.RoomInfo2
import org.greenrobot.eventbus.ThreadMode
import app.params.ParamHelper
import app.player.util.VideoUtils
import app.dialog6.DialogFactory
import app.events.TaskJumpEvent
import app.event4.SingleState
import org.greenrobot.eventbus.Subscribe
import text.TextRestorer
import textutil.SliceJoiner
import app.user3.UserManager
import live.room.ui.AdminAuditPresenter
import live.room.ui.GiftController
import live.room.ui.RoomModeController

@AutoRegister
class LiveAudienceActivity : LiveRoomActivity() {

    /**
     * Set to true by confirmLeaveRoom and never reset here; once true, updateRoomLayout logs and
     * returns, so a second kick or exit event cannot show a dialog or finish the page twice.
     */
    var finished = false

    /**
     * Created lazily, at most once, by the roomInfo observer in onPostInit when the room reports
     * isRoomTypeZero; it is never cleared here.
     */
    var floatingView: RoomModeController? = null

    /**
     * Dialog shown before leaving the room
     */
    var dialog: LtrDialog? = null


    /**
     * Current Live Streaming Controller
     */
    var liveController: LiveRoomController2? = null

    /**
     * Kick message held back while ChatStateManager reports an active chat; the first value is
     * always true where it is set here. onResume or a private-call event with value false shows it
     * as a toast, leaves the room and clears it.
     */
    var pendingMessage: Pair<Boolean, String?>? = null

    /**
     * Only created in onBeforeLayout when AppUtils.isAllowedInterviewee() is true; it receives
     * every activity result.
     */
    var mediaProjectionController: ScreenRecordController? = null

    /**
     * Only created when face beauty is enabled remotely and the user is an allowed interviewee;
     * the roomInfo observer keeps its source in step with the room.
     */
    var partyView: FaceBeautyController? = null

    override fun getLayoutResId() = R.layout.n50

    /**
     * Measures entry time as now minus ILiveServiceImpl.startTime, then sends one event with the
     * PiP permission, the room session's pipEnable flag (false when there is no session), that
     * duration and the entry source.
     */
    override fun onPrepareData() {
        super.onPrepareData()
        // The floating-window flag is turned off while this page is in front; onResume turns it
        // off again each time the page comes back.
        PipController.floatEnabled = false
        val durationToEnterPage = System.currentTimeMillis() - ILiveServiceImpl.startTime
        Logger2.logInfo(TextRestorer.restore("-timedq"), TextRestorer.restore("terRoom=en") + durationToEnterPage)
        val eventLogger = EventLogger(TextRestorer.restore("tion_pipac"))
        eventLogger.putParam(
            ParamHelper.chainParam("ve_roomli", eventLogger, TextRestorer.restore("b_actionsu"), "rmissionpe"),
            PipUtils.isPipPermissionGranted(this).toString()
        )
        val enableKey = TextRestorer.restore("ableen")
        val roomSession = RoomHolder.roomSession
        // The key for the source parameter is whatever the chained puts return, so these calls
        // must keep this nesting order.
        val fromKey = ParamHelper.putDuration(
            durationToEnterPage,
            eventLogger,
            BooleanParamStep.put(roomSession?.pipEnable ?: false, eventLogger, enableKey, "ter_durationen"),
            "omfr"
        )
        // Uses !!, so this throws if roomParams has not been parsed yet.
        eventLogger.putParam(fromKey, roomParams!!.from.toString())

        EventLogger.sendDefault(eventLogger, false, 3)
    }

    override fun onPostInit() {
        super.onPostInit()
        // Runs on every roomInfo emission while the activity is alive, so the party-view source
        // follows the room whenever it switches between video and non-video. It is built from the
        // same literals that onBeforeLayout uses.
        roomViewModel.roomInfo.observe(this) { info ->
            if (info.isRoomTypeZero) {
                // The null check keeps repeated emissions from creating a second
                // RoomModeController.
                if (floatingView == null) {
                    floatingView = RoomModeController(rootView, this)
                }
            }
            partyView?.let {
                it.source = if (info.isVideoRoom) {
                    val head = "deo_partyvi".substring(0, 9)
                    "deo_partyvi".substring(9, 11) + head
                } else {
                    val head = "_livesin".substring(0, 6)
                    "_livesin".substring(6, 8) + head
                }
            }
        }
    }

    /**
     * Release some resources
     */
    override fun releaseResources() {
        super.releaseResources()
        val head = "leasere".substring(0, 5)
        val message = "leasere".substring(5, 7) + head
        Logger2.logDebug(TAG, message)
        // Zero animations let the page close without an exit transition.
        overridePendingTransition(0, 0)
        // DialogManager holds these collections globally, so they are emptied here to stop dialogs
        // and fragment managers of this page from outliving it.
        DialogManager.dialogs.clear()
        DialogManager.fragmentManagers.clear()
    }

    /**
     * Picks one of three exits. First, when PiP is requested, enabled for the room type and canPip
     * is true: room type 2 turns on the float window and leaves, and any other type posts event
     * 4146 with true. Second, when PiP is requested but not possible, a confirm dialog is shown.
     * Third, when PiP is not requested, the page leaves at once. For example, a kick calls
     * updateRoomLayout(false) and goes straight to confirmLeaveRoom.
     */
    override fun updateRoomLayout(isShouldPip: Boolean, canPip: Boolean) {
        if (finished) {
            LogSlices.logJoined("s been finishha", 13, 15, "s been finishha".substring(0, 13), TAG)
            return
        }
        if (isShouldPip && PipUtils.isPipEnabled(this, roomParams!!.roomType) && canPip) {
            val builder = StringBuilder()
            SliceJoiner.appendJoined("oseRoom pipEnable cl", 18, 20, "oseRoom pipEnable cl".substring(0, 18), builder)
            Logger2.logDebug(TAG, builder.append(roomParams!!.roomType).toString())
            if (roomParams!!.roomType == 2) {
                PipController.FloatWindowEnabler.enableFloatWindow()
                confirmLeaveRoom()
            } else {
                EventBus.post(RoomEvent(4146, true))
            }
            // Returning here keeps the dialog and direct-leave branches below from also running.
            return
        }
        if (isShouldPip) {
            // Any earlier dialog is dismissed first, so repeated calls leave only one dialog on
            // screen.
            dialog?.dismiss()
            dialog = DialogFactory.showTwoButtonDialog(this,
                    ResourceUtils.getString(R.string.r3h),
                    RefreshAction(this),
                    EmptyAction)
            DialogManager.showDialog(dialog, null)
        } else {
            confirmLeaveRoom()
        }
    }

    /**
     * Confirm leave room: marks the room as finished, releases the render views and closes the page
     */
    fun confirmLeaveRoom() {
        val head = "nfirmLeaveRoomco".substring(0, 14)
        val message = "nfirmLeaveRoomco".substring(14, 16) + head
        Logger2.logDebug(TAG, message)
        finished = true
        (ControllerRegistry.findController(LiveRoomController2::class.java) as LiveRoomController2?)?.let { vc ->
            vc.renderController?.releaseRenderViews(true)
        }
        finish()
    }

    override fun applyRoomTypeVisibility(roomType: Int) {
        super.applyRoomTypeVisibility(roomType)
    }

    /**
     * Runs before layout and builds the room's controllers against rootView. liveController is
     * only created the first time, while the fragment, gift, swipe, ticket and optional
     * controllers are constructed on every call.
     */
    override fun onBeforeLayout() {
        val roomType = roomParams!!.roomType
        if (liveController == null) {
            liveController = LiveRoomController2(rootView, this)
            liveController?.initialize()
            Logger2.logInfo(TAG, "in" + "itLiveStreamingController roomType=${roomType}" + ",$liveController")
        }
        // pipActive is set and lastAnchorUid is reset to an empty string before initialize() runs,
        // so the fragment starts with these values.
        LiveRoomFragment(rootView, this, false).apply {
            pipActive = true
            lastAnchorUid = ""
            initialize()
        }
        giftController = GiftController(rootView, this)
        BlurSwipeController(rootView, this)
        // The face-beauty controller is created only when the feature config is on and the user
        // passes the interviewee check. The mode passed to it is the video or non-video source
        // picked from roomParams!!.
        if (FaceBeautyConfig.remoteEnabled && AppUtils.isAllowedInterviewee()) {
            val head: String
            val tail: String
            if (roomParams!!.isVideoMode) {
                head = "deo_partyvi".substring(0, 9)
                tail = "deo_partyvi".substring(9, 11)
            } else {
                head = "_livesin".substring(0, 6)
                tail = "_livesin".substring(6, 8)
            }
            // The cast throws ClassCastException if rootView is not a ViewGroup.
            partyView = FaceBeautyController(rootView as ViewGroup, this,
                tail + head,
                8
            ).apply { initialize() }
        }
        if (AppUtils.isAllowedInterviewee()) {
            mediaProjectionController = ScreenRecordController(rootView, this)
            Logger2.logDebug(TAG, "mM${"ediaProjectionController init"}")
        }
        RoomTicketController(rootView, this)
        // A null user or a missing isAdmin flag counts as not an admin, so no audit presenter is
        // made.
        if (UserManager.getUserInfo2()?.isAdmin == true) {
            AdminAuditPresenter(rootView, this)
        }
        // The content view is only added when the user config, its switchConfig and
        // showContentInLive are all present and true.
        if (ConfigHolder.getUserConfig()?.switchConfig?.showContentInLive == true) {
            LiveContentView(rootView, this)
        }
    }

    override fun setupViews() {
        // Null source or anchor tag values are stored as empty strings, so RoomReporter never
        // holds null for them.
        RoomReporter.fromSource = roomParams!!.from ?: ""
        RoomReporter.tagInfo = roomParams!!.anchorTag ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.logDebug(TextRestorer.restore("s-logxh"), TextRestorer.restore("ve act li") + requestCode + TextRestorer.restore("53 152 1"))
        // Results for request codes 152 and 153 are passed by hand to the fragment found by tag;
        // when no fragment has that tag, the result is dropped here.
        if (requestCode == 152 || requestCode == 153) {
            val fragment = supportFragmentManager.findFragmentByTag(TextRestorer.restore("lf_paymentha"))
            Logger2.logDebug(TextRestorer.restore("s-logxh"), TextRestorer.restore("agment=fr") + fragment)
            fragment?.let {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
        // Every result, whatever its request code, also goes to the screen-record controller,
        // which must check the request code itself.
        if (mediaProjectionController != null) {
            mediaProjectionController?.onProjectionResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // super is not called, so Back does not close the page by default; the decision is left to
        // whoever handles event 4117.
        EventBus.post(RoomEvent(4117, null))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than landscape, including undefined, is stored as not landscape.
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        roomViewModel.screenState.setLandscape(isLandscape)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConsumeCoinsRankSignal(signal: ConsumeCoinsRankSignal) {
        val builder = StringBuilder()
        SliceJoiner.appendJoined("ConsumeCoinsRankSignal signal=on", 30, 32,
            "ConsumeCoinsRankSignal signal=on".substring(0, 30), builder)
        val message = builder.append(signal).toString()
        Logger2.logDebug(TAG, message)
        // Signals for another live ID are logged and ignored, so rank users from other rooms never
        // replace this room's list.
        if (signal.liveId == roomViewModel.roomName) {
            roomViewModel.rankUsers.setValue(signal.consumeRankUsers)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val head = "Destroyon".substring(0, 7)
        val message = "Destroyon".substring(7, 9) + head
        Logger2.logDebug(TAG, message)
    }

    /**
     * Keeps the old anchor, room type and live ID, parses the new intent, and compares the two
     * sets of values. For example, same live ID with the anchor going from "a" to "" triggers no
     * login, while a changed live ID triggers one even with an empty anchor.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val oldAnchorUid = roomParams!!.anchorUid
        val oldRoomType = roomParams!!.roomType
        val oldLiveId = roomParams!!.liveId

        // Must run after the old values are read and before the new ones, because it replaces
        // roomParams.
        parseRoomParams(intent)

        val newAnchorUid = roomParams!!.anchorUid
        val newRoomType = roomParams!!.roomType
        val newLiveId = roomParams!!.liveId

        // The entry type is overwritten on every new intent, even when nothing else changed.
        RoomReporter.enterType = TextRestorer.restore("ick_entercl")
        Logger2.logInfo(TAG, com.google.android.exoplayer2.util.u.g("dAnchorUid=ol", StringBuilder(), oldAnchorUid, "ewAnchorUid=,n", newAnchorUid))
        Logger2.logInfo(TAG, IntPairFormatter.format("dRoomType=ol", StringBuilder(), oldRoomType, "ewRoomType=,n", newRoomType))
        Logger2.logInfo(TAG, com.google.android.exoplayer2.util.u.g("dLiveId=ol", StringBuilder(), oldLiveId, "ewLiveId=,n", newLiveId))
        // reset ui when roomType changed
        if (oldRoomType != newRoomType) {
            setCurrentMode(newRoomType)
        }

        // login when anchorUid or liveId changed
        if ((oldAnchorUid != newAnchorUid && !TextUtils.isEmpty(newAnchorUid)) || oldLiveId != newLiveId) {
            (ControllerRegistry.findController(LiveRoomController2::class.java) as LiveRoomController2?)?.let {
                // The previous room's channel info is cleared before the login event, so the
                // controller does not keep channel data from the old room.
                it.liveChannelInfo = null
            }
            // When roomParams!!.from is null the source falls back to the fixed "onNewIntent"
            // string.
            val source = roomParams!!.from ?: "on" + "NewIntent"
            val info = RoomInfo2(newAnchorUid, newLiveId)
            VideoUtils.postLoginEvent(this, RoomEventInfo(source, info), false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateCallingEvent(event: BooleanHolder) {
        // Only value false does anything: when no chat is active any more, the parked kick message
        // is shown and the room is left.
        if (event.value) {
        } else {
            // While any chat is still active, the pending message stays parked for a later event
            // or onResume.
            if (ChatStateManager.getInstance().isInAnyChat) {
                return
            }
            val msg = pendingMessage
            if (msg != null) {
                ToastUtil.showShort(msg.second.orEmpty())
                updateRoomLayout(false)
                pendingMessage = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Replays a kick that was deferred during a chat, so returning to the page still shows the
        // message and leaves the room.
        val msg = pendingMessage
        if (msg != null) {
            ToastUtil.showShort(msg.second.orEmpty())
            updateRoomLayout(false)
            pendingMessage = null
        }
        PipController.floatEnabled = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: RoomEvent) {
        val payload = event.payload
        when (event.code) {
            4125 -> {
                val booleanValue = payload as Boolean
                val robotStatus: View? = rootView.findViewById(R.id.h4b)
                val followBar: View? = rootView.findViewById(R.id.hqn)
                // true hides the first view with GONE but the second with INVISIBLE, so the second
                // keeps its layout space; false shows both.
                if (booleanValue) {
                    robotStatus?.visibility = View.GONE
                    followBar?.visibility = View.INVISIBLE
                } else {
                    robotStatus?.visibility = View.VISIBLE
                    followBar?.visibility = View.VISIBLE
                }
            }
            4131 -> {
                rootView.findViewById<View>(R.id.hb1)?.visibility =
                    if (payload as Boolean) View.VISIBLE else View.GONE
            }
            // A kick arrives either as a plain String, which is not checked against the room, or
            // as a KickOutRoomCmd, which is ignored when its live ID differs from roomName.
            4136 -> {
                if (payload is String) {
                    val msg = payload
                    // kicked is set before the chat check, so the view model is marked kicked even
                    // when the message waits in pendingMessage.
                    roomViewModel.kicked = true
                    if (ChatStateManager.getInstance().isInAnyChat) {
                        pendingMessage = Pair<Boolean, String?>(true, msg)
                        return
                    }
                    // An empty string skips the toast but still leaves the room.
                    if (msg.isNotEmpty()) {
                        ToastUtil.showShort(msg)
                    }
                    updateRoomLayout(false)
                    return
                }
                if (payload is KickOutRoomCmd) {
                    val lord = payload
                    val liveId = lord.liveId
                    val msg = lord.msg
                    if (liveId != roomViewModel.roomName) {
                        val builder = StringBuilder()
                        SliceJoiner.appendJoined("t cur room no", 11, 13, "t cur room no".substring(0, 11), builder)
                        Logger2.logInfo(
                            TAG,
                            builder.append(liveId).append(',').append(roomViewModel.roomName).toString()
                        )
                        return
                    }
                    roomViewModel.kicked = true
                    if (ChatStateManager.getInstance().isInAnyChat) {
                        pendingMessage = Pair<Boolean, String?>(true, msg)
                        return
                    }
                    // A null or empty command message skips the toast, and the page still leaves.
                    if (!msg.isNullOrEmpty()) {
                        ToastUtil.showShort(msg)
                    }
                    updateRoomLayout(false)
                }
            }
            // Codes 4142 and 4185 leave the room directly through updateRoomLayout(false), subject
            // only to the finished guard.
            4142 -> {
                updateRoomLayout(false)
            }
            // Handles a KickOutThemeEvbeRoCmd the same way as the room command: room check, kicked
            // flag, deferral while chatting, then toast and leave.
            4156 -> {
                if (payload is KickOutThemeEvbeRoCmd) {
                    val cmd = payload
                    val liveId = cmd.liveId
                    val msg = cmd.msg
                    if (liveId != roomViewModel.roomName) {
                        val builder = StringBuilder()
                        SliceJoiner.appendJoined("t cur room no", 11, 13, "t cur room no".substring(0, 11), builder)
                        Logger2.logInfo(
                            TAG,
                            builder.append(liveId).append(',').append(roomViewModel.roomName).toString()
                        )
                        return
                    }
                    roomViewModel.kicked = true
                    if (ChatStateManager.getInstance().isInAnyChat) {
                        pendingMessage = Pair<Boolean, String?>(true, msg)
                        return
                    }
                    ToastUtil.showShort(msg)
                    updateRoomLayout(false)
                }
            }
            4185 -> {
                updateRoomLayout(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomUserTaskEvent(event: TaskJumpEvent) {
        val head = "omUserTaskEventRo".substring(0, 15)
        val message = "omUserTaskEventRo".substring(15, 17) + head
        Logger2.logDebug(TAG, message)
        if (roomParams!!.roomType == 2) {
            PipController.FloatWindowEnabler.enableFloatWindow()
            confirmLeaveRoom()
        } else {
            EventBus.post(RoomEvent(4146, null))
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Android calls this when the user sends the page to the background by choice, such as
        // pressing Home; the reaction is left to the handler of event 4145.
        EventBus.post(RoomEvent(4145, null))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(event: SingleState) {
        // Only the isOne state counts as a successful payment; any other state is ignored.
        if (event.isOne) {
            // After payment the part-open switches are cleared and canJoinState is set to false
            // before 4166 is posted, so listeners of that event see the updated state.
            roomViewModel.mediaSwitch.apply {
                roomInfo.value?.switchConfig?.clearPartOpen()
                canJoinState.value = false
                EventBus.post(RoomEvent(4166, null))
            }
        }
    }

    companion object {
        /**
         * Built once when the class loads, from a slice join plus a fixed suffix, and shared by
         * every log call in this activity.
         */
        @JvmField
        val TAG: String = StringBuilder().let { builder ->
            SliceJoiner.appendJoined("-dq", 1, 3, "-dq".substring(0, 1), builder)
            builder.append("OVm2shgetZ0Qp5n7").toString()
        }
    }

}
