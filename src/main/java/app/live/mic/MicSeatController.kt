/*
 * Runs the mic-seat area of a live room. It reacts to bus events, room-info updates and a status
 * lens by re-fetching the seat list from the room API, asking for the record-audio permission, and
 * sending seat actions through LiveMicViewModel, with loading dialogs shown as needed. The
 * handlers share two kinds of state: the seat waiting on a permission result, and references to
 * the dialogs on screen, which onRelease dismisses. roomViewModel is assigned in onInitView, so
 * that must run before any handler touches it. The @Subscribe handlers run on the main thread, and
 * outcomes are posted back as IntObjectHolderA codes.
 */
package app.live.mic

import app.user3.UserManager
import app.net9.ApiServiceFactory
import app.draw.AppUtils
import app.live.model2.MicUpdate
import app.live3.RoomReporter
import app.rtc.RtcHelper
import app.ui4.LoadingDialogHelper
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.config13.Logger2
import app.bus.EventBus
import app.base3.LtrDialog
import app.kv.DeviceUtils
import live.party.ParamTag
import live.room.api.LiveRoomApi
import live.room.model.IntObjectHolderA
import util.pair.IntObjectPair
import app.event4.AppMainEvent
import app.dialog3.BottomListDialog
import app.bus.AutoRegister as BindEventBus
import config.BaseWarCraft
import liveroom.controller.BaseRoomController
import app.dialog3.ConfirmDialogs
import micuser.MicUserChange
import melrara.status.MelraRaStatus
import app.lens.MelraRaLenses
import app.lifecycle2.ResourceHolder
import com.jalsazo.lib.ralratia.ServiceLocator
import stats.LiveSeatPosition
import strings.StringDecoder
import usercard.UserCardHandler
import lat.KickOffMicFailLogger
import lat.KickOffMicSuccessLogger
import lat.LiveMicViewModel
import lat.MicToggleFailLogger
import lat.MicToggleSuccessLogger

import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import io.agora.rtc2.IRtcEngineEventHandler

import java.lang.ref.WeakReference

import app.internal.SharedHelpers

import kotlinx.coroutines.CoroutineStart

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.dialog.BottomListAction
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class MicSeatController(view: View, owner: LifecycleOwner) :
    BaseRoomController(view, owner, true) {
    /**
     * Seat the user asked for, stored before the permission check. It is consumed and cleared by
     * event 4137 with request code 5003, or cleared by takeMic once the request has been sent.
     */
    var pendingMicUser: LiveMicUserInfo? = null
    /**
     * Weak reference to the owner's bottom action list. onDismissedAction clears it only while it
     * still points at the dialog being dismissed, so a newer dialog's reference survives.
     */
    var dialogRef: WeakReference<BottomListDialog>? = null
    /**
     * Leave-seat confirm dialog; any old one is dismissed and replaced on each click on the user's
     * own seat.
     */
    var micDialog: LtrDialog? = null
    /**
     * Lock confirm dialog opened from the owner's action list; replaced the same way as micDialog.
     */
    var kickDialog: LtrDialog? = null

    /**
     * A Lazy, read through .value, so the helper is only built the first time takeMic logs or
     * shows loading.
     */
    val loadingDialog = lazy {
        SharedHelpers.g(activity)
    }

    /**
     * Reading this before onInitView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var roomViewModel: LiveMicViewModel

    override fun bindView(view: View) {

    }

    override fun onInitView() {
        // Scoped to the activity, so every controller in the same activity asking for
        // LiveMicViewModel gets this instance and shares its roomMicMap and pkMicCache.
        roomViewModel = ViewModelProvider(activity)[LiveMicViewModel::class.java]
    }

    /**
     * 释放资源
     */
    override fun onRelease() {
        // Dismiss through the reference first; once clear() runs, get() returns null and the
        // dialog could no longer be reached.
        dialogRef?.get()?.dismiss()
        dialogRef?.clear()
        dialogRef = null

        kickDialog?.dismiss()
        micDialog?.dismiss()
    }

    /**
     * 房间信息更新时触发
     */
    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        // Seat lookup uses the view model's current room info; the roomInfo parameter only feeds
        // the cache resets at the end.
        val info = viewModel.roomInfo.value
        val micInfo = if (info != null) info.findMicUser(UserManager.getUid(), null) else null

        // An owner in broadcast mode gets 77828 even without a seat of their own, and this path
        // skips the permission check.
        if (viewModel.isOwner() && BaseWarCraft.broadCastMode) {
            EventBus.post(IntObjectHolderA(77828, micInfo?.micStatus != ""))
        } else if (micInfo != null) {
            val emptySpace = micInfo.micStatus != ""
            EventBus.post(IntObjectHolderA(77828, emptySpace))

            // A result of 0 is PERMISSION_GRANTED. Only with the permission granted is the current
            // seat list posted as 77825; otherwise the user sees a toast and a request.
            if (ContextCompat.checkSelfPermission(
                    activity,
                    arrayOf("" + "droid.permission.RECORD_AUDIO")[0]
                ) == 0
            ) {
                val roomJoined = MicUpdate(micList = viewModel.roomInfo.value?.micList)
                EventBus.post(IntObjectHolderA(77825, roomJoined))
            } else {
                // do action needs this permission
                ToastUtil.showLong(ResourceUtils.getString(R.string.sd7))
                // Request code 5003 is the value the 4137 branch of liveRoomEvent matches to
                // resume a pending seat.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("" + "droid.permission.RECORD_AUDIO"),
                    5003
                )
            }
        } else {
            // Neither a broadcasting owner nor seated: post 77826 with no payload.
            EventBus.post(IntObjectHolderA(77826, null))
        }

        // These caches are reset on every room update, whichever branch ran above.
        roomViewModel.roomMicMap.clear()
        LiveSeatPosition.clearRoom(roomInfo.chatRoomIdValue)
        roomViewModel.pkMicCache.update(roomInfo.chatRoomIdValue)
    }

    /**
     * 事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: ParamTag) {
        val eventId = event.code

        when (eventId) {
            // Forced, so it runs even while roomViewModel.changed is set. The role is written
            // after the request starts and is skipped when the payload is not a String.
            4168 -> {
                runRoomRequest(::takeMicRefresh, true)
                val role = event.data as? String ?: return
                viewModel.roomInfo.value?.currentRole = role
            }

            4141 -> {
                runRoomRequest(::leaveMicRefresh, true)
            }

            4099 -> {
                // The owner never leaves a seat through this event.
                if (viewModel.isOwner()) return
                val myUser = viewModel.roomInfo.value?.let {
                    it.findMicUser(UserManager.getUid(), null)
                }
                // Falls back to -1 when the user holds no seat; leaveMic is still called with that
                // id.
                val micId = myUser?.micId ?: -1
                roomViewModel.leaveMic(micId, roomParams?.liveId ?: "", true)
            }

            4199 -> {
                // A blank seat info with isSelf true goes through the full takeMic path, including
                // the channel and permission checks.
                takeMic(LiveMicUserInfo(), true)
            }

            4135 -> {
                val eventContent = event.data as? MicUserChange ?: return
                // Only a change for the current user triggers a refresh, and it is not forced, so
                // it is skipped while changed is set.
                if (UserManager.isMySelf(eventContent.uid))
                    runRoomRequest(::returnMicRefresh, false)
            }

            4178 -> {
                // The log tag and message are assembled by reordering substrings of these
                // literals; the refresh that follows is forced.
                val tagSource = "omMicRegionLogicControllerRo"
                val tag = tagSource.substring(26, 28) + tagSource.substring(0, 26)
                val messageSource = "-party force refreshMicSeatdq"
                Logger2.d(tag, messageSource.substring(27, 29) + messageSource.substring(0, 27))
                runRoomRequest(::refreshMicSeat, true)
            }

            4137 -> {
                // A non-Int payload becomes null, and the permission branch below is then skipped.
                val requestCode = event.data as? Int
                Logger2.d(
                    StringDecoder.decode("omMicRegionLogicControllerRo"),
                    StringDecoder.decode("RequestPermissionsResult requestCode=on") + requestCode
                )

                // 5003: 录音权限申请
                if (requestCode != null && requestCode == 5003) {
                    // With no pending seat the result is ignored. The resumed action always passes
                    // isSelf false, whatever takeMic was first called with.
                    val mic = pendingMicUser ?: return
                    val action =
                        roomViewModel.takeOffMic(roomParams?.liveId ?: StringDecoder.decode(""), mic, false)
                    LoadingDialogHelper.showLoadingIfNeeded(action, context)
                    pendingMicUser = null
                }
            }
        }
    }

    fun onAudioVolumeAction(
        roomInfo: LiveRoomInfo,
        speakers: List<IRtcEngineEventHandler.AudioVolumeInfo>
    ) {
    }

    /**
     * 根据房间麦位发生变化的 uid 做监听
     */
    fun onAudioVolume(
        speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?,
        userInfos: List<LiveMicUserInfo>
    ) {
        // A null speaker array is ignored.
        speakers ?: return

        val newReceivers = mutableListOf<IRtcEngineEventHandler.AudioVolumeInfo>()

        // Uid 0 is replaced in place by the local user's int id, so both the seat match and the
        // forwarded list see the real id.
        speakers.forEach { speaker ->
            if (speaker.uid == 0)
                speaker.uid = UserManager.getUserIdInt()

            // Keeps speakers whose string uid matches no seat user and is not the room id.
            // Example: seats 7 and 9, room id 100; speaker 42 is kept, while speakers 9 and 100
            // are dropped.
            if ((userInfos.firstOrNull {
                    it.uid == speaker.uid.toString()
                }) == null
                && speaker.uid.toString() != roomParams?.roomId
            ) {
                newReceivers.add(speaker)
            }
        }

        // The report and the refresh happen only when at least one unseated speaker was heard.
        if (newReceivers.isEmpty()) return

        RoomReporter.reportMicSeatSpeaker()
        // Not forced, so this is skipped while roomViewModel.changed is set.
        runRoomRequest({ roomInfo -> onAudioVolumeAction(roomInfo, newReceivers) }, false)
    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()

        // Collected in the lifecycle owner's scope, so collection follows that owner's lifetime.
        MelraRaLenses.melraRaStatusLens.collectEvents(lifecycleOwner.lifecycleScope) { state, _ ->
            val userMicStatus = state.info?.status

            // Only the processing and end statuses trigger a forced seat refresh; other statuses
            // are ignored.
            if ((userMicStatus == MelraRaStatus.PICK_ME_STATUS_PROCESSING
                        || userMicStatus == MelraRaStatus.PICK_ME_STATUS_END)
            ) {
                Logger2.d(
                    "" + "omMicRegionLogicController",
                    "" + "ndleMelraRa refreshMicSeat status=" + userMicStatus
                )
                runRoomRequest(::melraRaRefresh, true)
            }
        }
    }


    /**麦位刷新处理
     * @param action Function1<@ParameterName(name = "roomInfo") LiveRoomInfo, Unit>
     * @param force 为 false 时，正在加载则跳过
     */
    fun runRoomRequest(
        action: (LiveRoomInfo) -> Unit,
        force: Boolean,
    ) {
        // Without a live id no request is made, even when forced.
        if (roomParams?.liveId.isNullOrEmpty()) return

        // While changed is true only forced callers get through; the other callers return
        // silently.
        if (roomViewModel.changed && !force) return

        // Each call builds and starts a fresh listMicInfo request, so overlapping calls each
        // deliver their own result to their own action.
        val request = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
            .listMicInfo(roomParams?.liveId ?: ""))
        // Runs in the view model's scope, while the data callback is tied to the controller's
        // lifecycle owner. Errors get an empty observer.
        request.startIn(roomViewModel.viewModelScope, CoroutineStart.DEFAULT)
        request.errorEvents.observe(null) { }
        request.dataEvents.observe(lifecycleOwner) { roomInfo -> action(roomInfo) }
    }

    /**
     * 上麦
     */
    fun takeMic(MicInfo: LiveMicUserInfo, isSelf: Boolean) {
        // Outside the RTC channel: show a toast, post 77829 and return before pendingMicUser is
        // set.
        if (!RtcHelper.inChannel) {
            val prefix = "ease re-enter the room and try againPl".substring(0, 36)
            ToastUtil.showLong(
                "ease re-enter the room and try againPl".substring(36, 38) + prefix
            )
            EventBus.post(IntObjectHolderA(77829, null))
            return
        }

        // Set before the permission check so that a later permission grant (event 4137) can resume
        // this seat.
        pendingMicUser = MicInfo

        if (ContextCompat.checkSelfPermission(
                activity,
                arrayOf(StringDecoder.decode("droid.permission.RECORD_AUDIOan"))[0]
            ) == 0
        ) {
            val content: String =
                StringDecoder.decode("ndleMicStatusEmpty user take mic loadingDialog=ha") + loadingDialog.value
            Logger2.i(StringDecoder.decode("omMicRegionLogicControllerRo"), content)

            // The request is sent whenever the permission is granted. Loading is shown only when
            // the context is a FragmentActivity that DeviceUtils accepts, but resetLoading runs
            // either way.
            val action = roomViewModel.takeOffMic(
                roomParams?.liveId ?: StringDecoder.decode(""), MicInfo, isSelf
            )
            val ctx = context
            val dialog = loadingDialog.value
            if (ctx is FragmentActivity && !DeviceUtils.isActivityInvalid(ctx)) {
                LoadingDialogHelper.showLoading(action, ctx, dialog)
            }
            LoadingDialogHelper.resetLoading(action)
            // Clear pending mic after action is executed
            pendingMicUser = null
        } else {
            // Show permission toast and request permission
            ToastUtil.showLong(ResourceUtils.getString(R.string.sd7))
            // pendingMicUser stays set here so the 5003 result can finish the action.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(StringDecoder.decode("droid.permission.RECORD_AUDIOan")),
                5003
            )

            // Track permission request
            val err = ResourceUtils.getString(R.string.sd7)
            // The decoded behaviour value and the toast text are passed with the scene type to the
            // denial tracker.
            val behavior = StringDecoder.decode("0")
            MicTracker.trackPermissionDenied(roomViewModel.sceneType(), err, behavior)
        }
    }

    /**
     *点击空麦&占麦触发
     */
    fun handleEmptyMic(cell: LiveMicUserInfo) {
        // 是否为房主
        if (viewModel.isOwner()) {
            // Tag and message are built by reordering substrings of the literals.
            val tagPrefix = "omMicRegionLogicControllerRo".substring(0, 26)
            val tag = "omMicRegionLogicControllerRo".substring(26, 28) + tagPrefix
            val messageSource = "ndleMicStatusEmpty isRoomOwner lock dialogha"
            Logger2.i(tag, messageSource.substring(42, 44) + messageSource.substring(0, 42))
            // An activity that DeviceUtils rejects gets no dialog, and dialogRef keeps its
            // previous value.
            if (DeviceUtils.isActivityInvalid(activity)) {
                Logger2.w("" + "omMicRegionLogicController", "" + "tivity is illegal, skip showing dialog")
                return
            }
            // If show throws IllegalStateException, the error is logged and dialogRef is cleared,
            // so no stale reference remains.
            try {
                val dialog = BottomListDialog.BottomListDialogLauncher.show(activity, 0f)
                if (dialog != null) {
                    // The dismiss callback captures this exact dialog so that onDismissedAction
                    // can compare by identity.
                    dialog.onDismissed = { onDismissedAction(dialog) }
                    dialog.actions = buildMicActions(cell)
                    dialogRef = WeakReference(dialog)
                }
            } catch (e: IllegalStateException) {
                Logger2.e("" + "omMicRegionLogicController", "" + "iled to show dialog: " + e)
                dialogRef = null
            }
        } else {
            // A non-owner tapping an empty seat takes it directly, with isSelf false.
            takeMic(cell, false)
        }
    }

    private fun onDismissedAction(dialog: BottomListDialog) {
        // Identity check, so dismissing an older dialog never drops the reference to a newer one.
        if (dialogRef?.get() === dialog) {
            dialogRef = null
        }
    }

    /**
     *  弹框中点击上麦触发
     */
    private fun onUpToSeat(mic: LiveMicUserInfo) {
        takeMic(mic, false)
    }

    /**
     *  弹框中点击踢出麦位触发
     */
    fun showKickConfirm(userInfo: LiveMicUserInfo) {
        // Non-owners get a toast and no dialog.
        if (!viewModel.isOwner()) {
            ToastUtil.showLong(ResourceUtils.getString(R.string.sef))
            return
        }

        kickDialog?.dismiss()
        kickDialog = ConfirmDialogs.`showConfirmDialog$default`(
            context, null,
            ResourceUtils.getString(R.string.slq),
            {
                // The confirm callback sends lockMic for this seat with false and shows loading if
                // the helper decides it is needed.
                val action = roomViewModel.lockMic(
                    roomParams?.liveId ?: "", userInfo, false
                )
                LoadingDialogHelper.showLoadingIfNeeded(action, context)
            },
            0, null, {}, 0x2F0
        )
        kickDialog?.show()
    }

    fun buildMicActions(mic: LiveMicUserInfo): ArrayList<BottomListAction> {
        val list = ArrayList<BottomListAction>()

        // The take-seat entry appears only when AppUtils allows it, and the lock entry is always
        // added, so the list has one or two entries.
        if (AppUtils.isAllowedInterviewee()) {
            list.add(
                BottomListAction(
                    text = ResourceUtils.getString(R.string.scl),
                    action = { onUpToSeat(mic) }
                )
            )
        }

        list.add(
            BottomListAction(
                text = ResourceUtils.getString(R.string.rlh),
                action = { showKickConfirm(mic) },
            )
        )

        return list
    }

    fun onMicSeatClicked(mic: LiveMicUserInfo) {
        // Clicking your own seat asks to leave it, and any other seat opens that user's card.
        val isSelf = UserManager.getUid() == mic.uid
        if (isSelf) {
            micDialog?.dismiss()
            micDialog = ConfirmDialogs.`showConfirmDialog$default`(
                context, null, ResourceUtils.getString(R.string.re6),
                {
                    val roomInfo = viewModel.roomInfo.value
                    val myUser = roomInfo?.let {
                        it.findMicUser(UserManager.getUid(), null)
                    }
                    val micId = myUser?.micId ?: -1
                    // The id is looked up again when confirmed, not at click time; -1 is passed if
                    // the user no longer holds a seat.
                    roomViewModel.leaveMic(micId, roomParams?.liveId ?: "", false)
                },
                0, null, {}, 0x2F0)
            micDialog?.show()
        } else {
            val userCardService = ServiceLocator.get(UserCardHandler::class.java)
            userCardService.showUserInfoCard(
                activity,
                mic.uid ?: "", false, false
            )
        }
    }

    /**
     * 派对房事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(event: IntObjectHolderA) {
        val eventId = event.position
        val content = event.payload
        when (eventId) {
            77832 -> {
                // A non-String payload is ignored.
                val uid = content as? String ?: return

                val info = viewModel.roomInfo.value
                val micId = info?.findMicUser(uid, null)?.micId ?: -1
                val from = roomParams?.liveId ?: ""
                val now = System.currentTimeMillis()

                // Only positive seat ids are sent. -1 means the uid holds no seat and is just
                // logged. The loggers receive the start time to measure the call.
                if (micId > 0) {
                    val action = roomViewModel.requestMicAction(micId, "" + "", from, uid)
                    action.dataEvents.observe(null, KickOffMicSuccessLogger(now))
                    action.errorEvents.observe(null, KickOffMicFailLogger(now))
                } else {
                    Logger2.d("" + "-RoomMicActionViewModel", "" + "ndKickOffMic error targetMicId = " + micId)
                }
            }

            77833 -> {
                // Continues only when the user is owner or admin-or-owner. Unlike 77834, which
                // passes false to doKickOff, this branch passes true and has a role check.
                if (!viewModel.isOwner() && !viewModel.isAdminOrOwner()) return

                val uid = content as? String ?: return
                val info = viewModel.roomInfo.value
                val micId = info?.findMicUser(uid, null)?.micId ?: -1

                val action = roomViewModel.doKickOff(
                    micId, uid, roomParams?.liveId ?: "", true
                )

                // doKickOff can return null, and loading is shown only for a real action.
                if (action != null) {
                    LoadingDialogHelper.showLoadingIfNeeded(action, context)
                }
            }

            77834 -> {
                val uid = content as? String ?: return
                val info = viewModel.roomInfo.value
                val micId = info?.findMicUser(uid, null)?.micId ?: -1
                val action = roomViewModel.doKickOff(
                    micId, uid, roomParams?.liveId ?: "", false
                )
                if (action != null) {
                    LoadingDialogHelper.showLoadingIfNeeded(action, context)
                }
            }

            77839 -> {
                // A non-Boolean payload is ignored. The flag is passed to both loggers and picks
                // the role string.
                val stopAction = content as? Boolean ?: return
                val info = viewModel.roomInfo.value

                val micInfo = info?.let { roomInfo ->
                    roomInfo.findMicUser(UserManager.getUid(), null)
                }
                val micId = micInfo?.micId ?: -1
                val from = roomParams?.liveId ?: ""
                val now = System.currentTimeMillis()

                val action: ResourceHolder<*>?
                if (micId > 0) {
                    val role = if (stopAction) "" + "" else "" + ""
                    val request = roomViewModel.requestMicAction(micId, role, from, UserManager.getUid())
                    request.dataEvents.observe(null, MicToggleSuccessLogger(stopAction, now))
                    request.errorEvents.observe(null, MicToggleFailLogger(stopAction, now))
                    action = request
                } else {
                    Logger2.d("" + "-RoomMicActionViewModel", "" + "" + micId)
                    action = null
                }

                if (action != null) {
                    LoadingDialogHelper.showLoadingIfNeeded(action, context)
                }
            }

            77840 -> {
                val operation = content as? String ?: return
                val roomInfo = viewModel.roomInfo.value
                val myMic = if (roomInfo != null) roomInfo.findMicUser(UserManager.getUid(), null) else null

                // Works only on the user's own seat, and only with a positive id.
                if (myMic != null && myMic.micId > 0) {
                    // dispatch on the operation string
                    val hashCode = operation.hashCode()
                    if (hashCode != 3551) {
                        if (hashCode != 109935) {
                            if (hashCode == 102846135 && operation == "" + "") {
                                val emptyMic = LiveMicUserInfo()
                                emptyMic.micId = myMic.micId
                                myMic.copyFrom(emptyMic)
                            }
                        } else if (operation == "" + "") {
                            myMic.micStatus = operation
                        }
                    } else if (operation == "" + "") {
                        myMic.micStatus = operation
                    }

                    // The log and the 77835 post happen whenever the user is seated, whether or
                    // not the operation matched a case.
                    val tag = "" + "omMicRegionLogicController"
                    val builder = StringBuilder()
                        .append("" + "freshMyLocalMicSeat refresh mic:")
                    Logger2.i(tag, builder.append(viewModel.roomInfo.value?.chatRoomIdValue).toString())

                    // The whole current seat list is posted with -1L as the first value.
                    val payload = MicUpdate(-1L, viewModel.roomInfo.value?.micList)
                    EventBus.post(IntObjectHolderA(77835, payload))
                }
            }

            77841 -> {
                // Non-GameInfo payloads are ignored, and a null gameId falls back to the decoded
                // default.
                if (content !is GameInfo) return
                Logger2.i(
                    StringDecoder.decode("omMicRegionLogicControllerRo"),
                    StringDecoder.decode("ENT_CHANGE_THEME gameId=EV") + content.gameId
                )
                RoomReporter.pageSource = content.gameId ?: StringDecoder.decode("")
            }
        }
    }

    /**
     * App主事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: AppMainEvent) {
        val eventId = event.id
        when (eventId) {
            16385 -> {
                // The payload must be a Boolean; a null or other type makes this cast throw.
                val connectState: Boolean = event.data as Boolean

                val tagPrefix = "omMicRegionLogicControllerRo".substring(0, 26)
                val tag = "omMicRegionLogicControllerRo".substring(26, 28) + tagPrefix
                val label = "nnected=co"
                val content = StringBuilder()
                content.append(label.substring(8, 10) + label.substring(0, 8))
                content.append(connectState)
                Logger2.i(tag, content.toString())

                // Only a reconnect triggers a refresh, and it is not forced, so it is skipped
                // while changed is set.
                if (connectState) {
                    runRoomRequest(::partyEnterRefresh, false)
                }
            }
        }
    }


    /**
     * 美颜状态更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFaceBeauty(event: IntObjectPair) {
        val eventId = event.code
        val content = event.payload

        when (eventId) {
            4097 -> {
                // Acts only on an explicit false, not on null, and only in a private room. The
                // toast shows when the user has no seat or their video status differs from the
                // literal.
                val isEnterPrivacy = content as? Boolean
                if (isEnterPrivacy == false && isPrivateRoom()) {
                    val info = viewModel.roomInfo.value
                    val micInfo = info?.let {
                        it.findMicUser(UserManager.getUid(), null)
                    }
                    if (micInfo == null || micInfo.videoStatus != "") {
                        ToastUtil.showShortRes(R.string.s4h)
                    }
                }
            }
        }
    }
}

/**
 * 刷新
 */
private fun takeMicRefresh(roomInfo: LiveRoomInfo) {
}

/**
 * 下麦刷新
 */
private fun leaveMicRefresh(roomInfo: LiveRoomInfo) {
}

private fun returnMicRefresh(roomInfo: LiveRoomInfo) {
}

private fun melraRaRefresh(roomInfo: LiveRoomInfo) {
}

/**
 * 刷新麦位
 */
private fun refreshMicSeat(roomInfo: LiveRoomInfo) {
}

/**
 * Callback handed to runRoomRequest by onAppMainEvent when the connection comes back; it receives
 * the fetched room info.
 */
private fun partyEnterRefresh(roomInfo: LiveRoomInfo) {
}
