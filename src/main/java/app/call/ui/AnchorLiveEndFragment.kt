/*
 * Ends an anchor's live broadcast and then shows its settlement screen. End requests come from the
 * leave dialogs, server notification commands and onRelease. Each one goes through
 * endLiveWithReason, which checks a permission gate, records endReason, asks LiveRoomViewModel to
 * stop the live and sends a report. When liveStats later emits, observeRoomInfo sets liveEnded and
 * adds CallEndFragment. An end command that arrives during a chat is kept in pendingEndCmd and
 * replayed by the call-state subscribers once the call is over. Each dialog field is dismissed
 * before it is replaced, and onRelease dismisses all four.
 */
package app.call.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import util.AppUtils.Companion.hasFullAccess
import live.room.api.LiveRoomApi
import app.base3.LtrDialog
import app.callend.CallEndFragment
import app.call.event.PrivateCallEvent
import app.callreport.ChatStateManager
import app.codec.StringDecoder
import app.net.ConnectivityHolder
import app.dialog6.DialogFactory
import app.live.ui2.DialogManager
import app.bus.AutoRegister
import app.bus.EventBus
import app.flagtext.FlagText
import app.draw.AppUtils.Companion.isAllowedInterviewee
import app.draw.AppUtils.Companion.wrapFlow
import app.live.action.LiveRoomViewModel
import app.live.model2.LiveMode
import app.live.model2.PkRoomInfo
import callevents.CallStateEvent
import events.AnchorPunishEvent
import app.live.model.NotificationCmdMessage
import app.net9.ApiServiceFactory
import app.network9.FormBodyHolder
import app.reporthelp.IntParamHelper as EventInts
import app.kv.DeviceUtils as ActivityUtils
import app.kv.FragmentUtils
import app.analytics4.EventLogger as ReportEvent
import app.live3.RoomReporter
import app.ui4.LoadingDialogHelper
import live.party.ParamTag
import app.media.EventParams as EventSlices
import app.slices.LogSlices
import app.analytics4.EventLogger as EventParams
import app.strings.TagNames
import app.strings.TextSlices
import org.greenrobot.eventbus.Subscribe
import pk.peldetra.CallbackClickListener
import pk.peldetra.CancelDismissClickListener
import pk.peldetra.InvokeCallbackClickListener
import app.user2.SpecieSettleScene
import app.user3.UserManager
import app.config13.DialogHelper
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import com.jalsazo.lib.images.InflaterHelper
import kotlinx.coroutines.CoroutineStart
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.FinishFrom
import jalsazo.camvideo.live.lib_commons.model.live.LiveCallEndInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorLiveEndCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorPunishCmd
import org.greenrobot.eventbus.ThreadMode

/**
 * @Purpose     : 主播结束直播
 **/
@AutoRegister
class AnchorLiveEndFragment(
    view: View,
    owner: LifecycleOwner
) : BaseRoomController(view, owner) {

    companion object {
        // <editor-fold defaultstate="collapsed" desc="<定义 TAG>">
        @JvmField
        val TAG: String

        init {
            val builder = StringBuilder()
            // Because % binds tighter than -, 2 % 3 is 2, so split is 1.
            val split = 3 - 2 % 3
            TextSlices.appendRotated("-dq", split, 3, "-dq".substring(0, split), builder)
            // TAG is built once in the companion's init, so it exists before any instance logs
            // with it.
            TAG = TagNames.of(AnchorLiveEndFragment::class.java, builder)
        }
        // </editor-fold>

        @JvmStatic
        fun reportAnchorEnd(controller: AnchorLiveEndFragment) {
            // With full access the end goes through endLiveWithReason. Otherwise the activity is
            // only finished. The report below is sent in both cases.
            if (hasFullAccess()) {
                controller.endLiveWithReason("en" + "d_by_anchor")
            } else {
                controller.activity.finish()
            }
            val eventName = StringDecoder.decode("ickcl")
            // Falls back to the current user's uid when the view model returns an empty anchor
            // uid.
            val anchorUid = controller.viewModel.getAnchorUid().takeIf { it.isNotEmpty() } ?: UserManager.getUid()
            val uid = UserManager.getUid()
            val event = ReportEvent(StringDecoder.decode("ve_close_room_confirmli"))
            ReportEvent.putParams("ent_actionev", event, eventName, "chor_uidan", anchorUid)
            event.put(StringDecoder.decode("er_uidus"), uid)
            ReportEvent.send(event, false, 3)
        }
    }

    /**
     * Assigned in onInitView. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var liveRoomViewModel: LiveRoomViewModel
    /**
     * Holds at most one deferred end command. A newer 8211 command received during a chat
     * overwrites it, and handleLiveEndCmd clears it.
     */
    var pendingEndCmd: AnchorLiveEndCmd? = null
    /**
     * Set by endLiveWithReason only when its gate passes, and by the confirm dialog's leave
     * action. The 4111 handler and the liveStats log read it.
     */
    var endReason: String? = null
    /**
     * Becomes true once liveStats emits. After that, showLeaveDialog finishes the activity
     * directly for users without full access.
     */
    var liveEnded = false
    var roomDialog: LtrDialog? = null
    var punishDialog: LtrDialog? = null
    var pkDialog: LtrDialog? = null
    var confirmDialog: LtrDialog? = null

    override fun onInitView() {
        // Uses the activity's store, so this controller shares one LiveRoomViewModel instance with
        // everything else scoped to the same activity.
        liveRoomViewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[LiveRoomViewModel::class.java]
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun callEvent(event: CallStateEvent) {
        // Does something only when an end command was deferred. If the private-chat flag is still
        // set, the command stays pending for a later event.
        val cmd = pendingEndCmd
        if (cmd != null) {
            val isCalling = ChatStateManager.getInstance().isPrivateChatting.get()
            val builder = StringBuilder()
            TextSlices.appendRotated(
                "ll end event privateCall:ca", 25, 27,
                "ll end event privateCall:ca".substring(0, 25), builder
            )
            val message = builder.append(isCalling).toString()
            Logger2.i(TAG, message)
            if (isCalling) {
                return
            }
            // handleLiveEndCmd clears pendingEndCmd, so later call events do nothing.
            handleLiveEndCmd(cmd)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun privateCallEvent(event: PrivateCallEvent) {
        val cmd = pendingEndCmd
        if (cmd != null) {
            // Unlike callEvent, this handler re-checks the AV-chat flag before replaying the
            // deferred command.
            val isCalling = ChatStateManager.getInstance().isAvChatting.get()
            val builder = StringBuilder()
            TextSlices.appendRotated(
                "ivate call event calling:pr", 25, 27,
                "ivate call event calling:pr".substring(0, 25), builder
            )
            val message = builder.append(isCalling).toString()
            Logger2.i(TAG, message)
            if (isCalling) {
                return
            }
            handleLiveEndCmd(cmd)
        }
    }

    override fun bindView(view: View) {

    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()
        // Each liveStats emission builds the end summary from the statistics, shows
        // CallEndFragment and sends an end-of-live report.
        liveRoomViewModel.liveStats.observe(owner) { statistics ->
            liveEnded = true
            Logger2.i(TAG, StringDecoder.decode("owLiveEnd sh") + endReason)
            val bean = LiveCallEndInfo()
            bean.uid = UserManager.getUid()
            bean.avatar = UserManager.getUserProperties()?.avatarUrl ?: StringDecoder.decode("")
            bean.giftSpecie = statistics.giftSpecie.toString()
            bean.viewerCnt = statistics.viewerCount
            bean.liveCallDuration = statistics.durationSec

            val finishFrom = FinishFrom.LiveFinish
            bean.setFrom(finishFrom)
            bean.setEvbeRo(viewModel.isPartyMode())
            bean.setLiveId(liveRoomViewModel.liveRoomInfo.value?.liveId ?: StringDecoder.decode(""))

            // The settlement fragment is added only while the activity is valid. The report below
            // is sent either way.
            if (!ActivityUtils.isActivityInvalid(activity)) {
                val bundle = Bundle()
                bundle.putSerializable("KE" + "Y_DATA", bean)

                // Maps the room type to a settlement scene. For example, 1 gives GAME_LIVE, and
                // null or any value outside 0..2 gives NONE.
                val specieSettleScene = when (viewModel.roomType.value) {
                    0 -> SpecieSettleScene.SPECIE_SETTLE_SCENE_ROOM_COMM_LIVE
                    1 -> SpecieSettleScene.SPECIE_SETTLE_SCENE_ROOM_GAME_LIVE
                    2 -> SpecieSettleScene.SPECIE_SETTLE_SCENE_ROOM_CHAT_LIVE
                    else -> SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE
                }
                val callEndFragment = CallEndFragment.Factory.newInstance(
                    specieSettleScene, bean.liveId, finishFrom, viewModel.isPkMode
                )
                FragmentUtils.addFragment(
                    activity.supportFragmentManager,
                    R.id.h8o,
                    callEndFragment
                )
            }

            // 上报主播视角 - 直播结束
            val viewerCount = statistics.viewerCount
            val event = ReportEvent(StringDecoder.decode("sh_roompu"))
            // The nested helpers all write into the same event. The outer put uses whatever key
            // EventInts.put returns and pairs it with RoomReporter.anchorUid.
            event.put(
                EventInts.put(
                    viewerCount, event,
                    EventSlices.putAndGetKey(
                        "er_countus", event,
                        EventSlices.putAndGetKey("at_roomch", event, StringDecoder.decode("pety"), "agest"),
                        "er_countus"
                    ),
                    "chor_uidan"
                ),
                RoomReporter.anchorUid
            )
            event.put(StringDecoder.decode("omIdro"), RoomReporter.roomId)
            event.put(StringDecoder.decode("ve_idli"), RoomReporter.liveId)
            val modeTypeKey = StringDecoder.decode("de_typemo")
            event.put(EventInts.put(RoomReporter.pageMode, event, modeTypeKey, "ve_typeli"), RoomReporter.liveType)
            event.put(StringDecoder.decode("om_typero"), roomType.toString())
            ReportEvent.send(event, false, 3)
        }
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(code: ParamTag) {
        // <editor-fold defaultstate="collapsed" desc="<局部方法 onRoomEvent()>">
        when (code.code) {
            // 房间已失效
            4133 -> {
                // Code 4133 is only logged.
                LogSlices.info("at room invalidch", 15, 17, "at room invalidch".substring(0, 15), TAG)
            }
            4111 -> {
                // Code 4111 acts only if the last recorded end reason is exactly "end_by_server".
                // Any other reason, or null, ignores it.
                val isLiveStarted = (endReason == "end_by_server")
                if (isLiveStarted) {
                    val builder = StringBuilder()
                    FlagText.append("opLiveByServer=st", builder, isLiveStarted, "id=,u")
                    val reason = builder.append(UserManager.getUid()).toString()
                    RoomReporter.reportRoomPush(
                        StringDecoder.decode("ck_outki"), StringDecoder.decode("ccesssu"), reason
                    )
                    Logger2.e(TAG, reason)
                    ToastUtil.showShort(ResourceUtils.getString(R.string.sbl))
                    // After the toast, sets the shared view model's errorCode to 20 so its
                    // observers can react.
                    liveRoomViewModel.errorCode.value = 20
                }
            }
        }
        // </editor-fold>
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(message: NotificationCmdMessage) {
        // <editor-fold defaultstate="collapsed" desc="<局部方法 onRoomEvent()>">
        val cmdObj = message.payload
        when (message.code) {
            8197 -> {
                liveRoomViewModel.isLive.value = true
                // The as-cast requires the 8197 payload to be a String. Any other type throws
                // ClassCastException.
                endLiveWithReason(cmdObj as String)
            }
            // 弹窗处罚
            8200 -> {
                // A payload that is not an AnchorPunishCmd is ignored.
                val mCmd = (cmdObj as? AnchorPunishCmd) ?: return
                // 派对模式下转发处罚事件，不在此处弹窗
                if (viewModel.isPartyMode()) {
                    EventBus.postSticky(AnchorPunishEvent((cmdObj as AnchorPunishCmd).msg, cmdObj.desc))
                    return
                }
                val reason = "owNotifyDialogsh".substring(14, 16) + "owNotifyDialogsh".substring(0, 14)
                Logger2.i(TAG, reason)
                val cmdMsg = mCmd.msg
                val cmdDesc = mCmd.desc
                // Continues when either msg or desc is non-empty. If both are empty, nothing is
                // reported or shown.
                if (!TextUtils.isEmpty(cmdMsg) || !TextUtils.isEmpty(cmdDesc)) {
                    RoomReporter.reportRoomPush("pu" + "sh_notify", "su" + "ccess", cmdMsg)
                    if (ActivityUtils.isActivityInvalid(activity)) {
                        return
                    }
                    // Dismisses any earlier punishment dialog first, so only the newest one is
                    // tracked and shown.
                    punishDialog?.dismiss()

                    punishDialog = DialogFactory.showInfoDialog(
                        context,
                        cmdMsg,
                        cmdDesc
                    ) {
                        val endAction = "ve_endli".substring(6, 8) + "ve_endli".substring(0, 6)
                        // Confirming ends the live only when the command's action matches and the
                        // user has full access.
                        if (endAction == mCmd.action && hasFullAccess()) {
                            endLiveWithReason("d_by_serveren".substring(11, 13) + "d_by_serveren".substring(0, 11))
                        }
                    }
                    // 弱网处罚且满足条件时不展示弹窗
                    if (mCmd.violationType != "live_bad_network" || !isAllowedInterviewee()
                        || ConnectivityHolder.state != 1
                    ) {
                        // The dialog is built in every case but not shown when all three hold:
                        // violation type is "live_bad_network", isAllowedInterviewee() is true and
                        // ConnectivityHolder.state is 1.
                        punishDialog?.show()
                    }
                }
            }
            // 主播/PK主播结束直播
            8211 -> {
                val cmd = (cmdObj as? AnchorLiveEndCmd) ?: return
                // While any chat is active, the command is deferred instead of ending the live
                // mid-call.
                if (ChatStateManager.getInstance().isInAnyChat) {
                    pendingEndCmd = cmd
                    return
                }
                handleLiveEndCmd(cmd)
            }
        }
        // </editor-fold>
    }

    /**
     * 结束直播
     */
    fun handleLiveEndCmd(cmd: AnchorLiveEndCmd) {
        // Ends the live only when the command's liveId equals the current room's liveId. A
        // mismatch, or missing room info (null), leaves the live running.
        val matchLive = cmd.liveId
        val isLiveStarted = hasFullAccess()
        val reason = StringDecoder.decode("ve end from server li") + matchLive +
                StringDecoder.decode("iveStarted=\uff0cl") + isLiveStarted
        Logger2.i(TAG, reason)
        val currentRoomId = liveRoomViewModel.liveRoomInfo.value?.liveId
        if (matchLive == currentRoomId) {
            Logger2.i(TAG, StringDecoder.decode("ve end from serverli"))
            endLiveWithReason(StringDecoder.decode("d_by_server_cmden"))
        }
        // Cleared whether or not the IDs matched, so a command is never replayed twice.
        pendingEndCmd = null
    }

    fun endLiveWithReason(reason: String) {
        // <editor-fold defaultstate="collapsed" desc="<局部方法 endLiveWithReason()>">
        // 当前是否允许结束直播
        val isLiveStarted = if (!hasFullAccess()) {
            // Gate: full access always passes. Without it, the end is allowed only in party mode,
            // when isAllowedInterviewee() is false and ConnectivityHolder.state is at least 2, and
            // then only if isPkModeLive() is true. For example, party mode with state 1 gives
            // false.
            if (viewModel.isPartyMode() && !isAllowedInterviewee() && ConnectivityHolder.state >= 2) {
                viewModel.isPkModeLive()
            } else {
                false
            }
        } else {
            true
        }
        if (isLiveStarted) {
            endReason = reason
            liveRoomViewModel.isLive.value = true
            // The ParamTag code 4109 is not one that this class's ParamTag handler reacts to. Only
            // 4133 and 4111 are handled here.
            EventBus.post(ParamTag(4109, reason))
            val liveId = liveRoomViewModel.liveRoomInfo.value?.liveId
            // liveId may be null if room info has not loaded.
            liveRoomViewModel.stopLive(liveId, reason)
            val event = ReportEvent(StringDecoder.decode("sh_roompu"))
            EventParams.putPair("ve_endli", event, StringDecoder.decode("pety"), "asonre", reason)
            event.put(StringDecoder.decode("chor_uidan"), RoomReporter.anchorUid)
            event.put(StringDecoder.decode("om_idro"), RoomReporter.roomId)
            event.put(StringDecoder.decode("ve_idli"), RoomReporter.liveId)
            event.put(StringDecoder.decode("ve_typeli"), RoomReporter.liveType)
            event.put(StringDecoder.decode("om_typero"), roomType.toString())
            event.put(StringDecoder.decode("de_typemo"), RoomReporter.pageMode.toString())
            ReportEvent.send(event, false, 3)
        }
        // This log is written whether or not the gate passed, and records both the reason and the
        // gate result.
        val builder = StringBuilder()
        TextSlices.appendRotated("alLiveEnd=re", 10, 12, "alLiveEnd=re".substring(0, 10), builder)
        builder.append(reason)
        TextSlices.appendRotated("iveStarted=,l", 11, 13, "iveStarted=,l".substring(0, 11), builder)
        val message = builder.append(isLiveStarted).toString()
        Logger2.i(TAG, message)
        // </editor-fold>
    }

    override fun onModeChanged(newMode: PkRoomInfo) {
        // 收到切换回普通直播卡片
        if (!newMode.isPkLive()) {
            // The PK dialog is closed only when the room switches to a non-PK mode. Switching into
            // PK leaves it alone.
            if (pkDialog != null && pkDialog!!.isShowing) {
                pkDialog?.dismiss()
            }
        }
    }

    /**
     * 展示观众端或者主播端离开直播间弹框
     */
    fun showLeaveDialog() {
        // <editor-fold defaultstate="collapsed" desc="<局部方法 showLeaveDialog()>">
        if (!hasFullAccess() && liveEnded) {
            // A user without full access, after the live has ended, just leaves. Users with full
            // access always get a dialog.
            activity.finish()
        } else {
            // The room-type-two case shows its own two-button dialog and returns before the
            // liveType branch.
            if (roomParams?.isRoomTypeTwo == true) {
                if (!ActivityUtils.isActivityInvalid(activity)) {
                    roomDialog?.dismiss()
                    roomDialog = DialogFactory.showTwoButtonDialog(
                        context,
                        ResourceUtils.getString(R.string.r3h),
                        CameraController(this),
                        CloseRoomAction(this)
                    )
                    roomDialog!!.show()
                }
                return
            }
            when (liveType) {
                LiveMode.PK_LIVE -> {
                    if (ActivityUtils.isActivityInvalid(activity)) {
                        return
                    }
                    pkDialog?.dismiss()
                    // PK主动结束连麦
                    val closePkListener: () -> Unit = {
                        val pkQueueClose = wrapFlow(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                            .endConnect(FormBodyHolder.getFormBody()))
                        pkQueueClose.dataEvents.observe(null, EndConnectCallback(this))
                        pkQueueClose.startIn(owner.lifecycleScope, CoroutineStart.DEFAULT)
                        LoadingDialogHelper.showLoadingIfNeeded(pkQueueClose, context)

                        // 埋点-PK连麦-退出-主动关闭
                        val from = "cl" + "ose"
                        val event = ReportEvent("qu" + "it_pk")
                        event.put("fr" + "om", from)
                        ReportEvent.send(event, false, 3)
                    }
                    val okListener = CameraController(this)
                    val customView = InflaterHelper.inflateWithAssets(context)
                        .inflate(R.layout.n79, null)
                    val dialog = DialogHelper.showCenterDialog(
                        context,
                        customView,
                        false, false, false, true, false, false, 0.0f, 508
                    )
                    // Touching outside closes the PK dialog, the same as the cancel button.
                    dialog.setCanceledOnTouchOutside(true)
                    val tvCancel = customView.findViewById<TextView>(R.id.tvCancel)
                    val tvClose = customView.findViewById<TextView>(R.id.i7w)
                    val tvOk = customView.findViewById<TextView>(R.id.i7r)
                    tvCancel.setOnClickListener(CancelDismissClickListener(tvCancel, dialog))
                    tvClose.setOnClickListener(InvokeCallbackClickListener(tvClose, closePkListener))
                    tvOk.setOnClickListener(CallbackClickListener(tvOk, okListener))
                    // Stored so onModeChanged and onRelease can dismiss this dialog.
                    pkDialog = dialog
                    dialog.show()
                }

                else -> {
                    // 退出房间确定 回调
                    if (ActivityUtils.isActivityInvalid(activity)) {
                        return
                    }
                    confirmDialog?.dismiss()
                    // endReason is assigned before reportAnchorEnd runs. When reportAnchorEnd only
                    // finishes the activity, this value stays. With full access, endLiveWithReason
                    // overwrites it.
                    val leaveAction: Function0<Unit> = {
                        endReason = "d_by_anchoren".substring(11, 13) + "d_by_anchoren".substring(0, 11)
                        reportAnchorEnd(this)
                    }
                    confirmDialog =
                        DialogFactory.showActionDialog(context, leaveAction, CloseRoomAction(this))
                    // Shown through DialogManager rather than by calling show() directly.
                    confirmDialog?.let { DialogManager.showDialog(it, null) }
                }
            }
        }
        // </editor-fold>
    }

    override fun onRelease() {
        // <editor-fold defaultstate="collapsed" desc="<局部方法 onRelease()>">
        endLiveWithReason("Destroyon".substring(7, 9) + "Destroyon".substring(0, 7))
        confirmDialog?.dismiss()
        punishDialog?.dismiss()
        pkDialog?.dismiss()
        roomDialog?.dismiss()

        // 清除弱网状态
        ConnectivityHolder.state = 0
        // </editor-fold>
    }
}
