package app.live.mic

import account.AccountManager
import actionicon.ActionFlag
import api.ApiFactory
import app.event4.AppMainEvent
import beauty.FaceBeautyEvent
import app.dialog3.BottomListDialog
import app.bus.AutoRegister as BindEventBus
import bus.EventPool
import config.BaseWarCraft
import liveroom.controller.BaseRoomController
import dialog.ConfirmDialog
import dialogfactory.ConfirmDialogs
import dialogshow.DialogShower
import identity.isSelf
import micapi.MicSeatApi
import micseat.findSelfMicInfo
import micuser.MicUserChange
import partyevent.PartyRoomEvent
import payload.MicRoomPayload
import melrara.status.MelraRaStatus
import pickmebus.MelraRaBus
import request.ActionRequest
import requestext.toObservableRequest
import roomevent.LiveRoomEvent
import rtc.RtcJoinState
import runner.RequestRunner
import com.jalsazo.lib.ralratia.ServiceLocator
import stats.LiveSeatPosition
import stats.MicTracker
import text.StringDecoder
import ui.ActivityUtils
import usercard.UserCardService
import utils.LocaleController
import utils.NLog
import utils.ToastUtils
import viewmodel.GiveUpErrorObserver
import viewmodel.GiveUpResultObserver
import viewmodel.KickOffErrorObserver
import viewmodel.KickOffResultObserver
import viewmodel.MicActionViewModel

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

import kotlin.jvm.internal.iN_2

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
    var pendingMicUser: LiveMicUserInfo? = null
    var dialogRef: WeakReference<BottomListDialog>? = null
    var micDialog: ConfirmDialog? = null
    var kickDialog: ConfirmDialog? = null

    val loadingDialog = lazy {
        iN_2.g(activity)
    }

    lateinit var roomViewModel: MicActionViewModel

    override fun bindView(view: View) {

    }

    override fun onInitView() {
        roomViewModel = ViewModelProvider(activity)[MicActionViewModel::class.java]
    }

    /**
     * 释放资源
     */
    override fun onRelease() {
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
        val info = viewModel.roomInfo.value
        val micInfo = if (info != null) AccountManager.findSelfMicInfo(info, null) else null

        if (viewModel.isHost() && BaseWarCraft.broadCastMode) {
            EventPool.post(PartyRoomEvent(77828, micInfo?.micState != ""))
        } else if (micInfo != null) {
            val emptySpace = micInfo.micState != ""
            EventPool.post(PartyRoomEvent(77828, emptySpace))

            if (ContextCompat.checkSelfPermission(
                    activity,
                    arrayOf("" + "droid.permission.RECORD_AUDIO")[0]
                ) == 0
            ) {
                val roomJoined = MicRoomPayload(chatRoomId = viewModel.roomInfo.value?.chatRoomId)
                EventPool.post(PartyRoomEvent(77825, roomJoined))
            } else {
                // do action needs this permission
                ToastUtils.showLongToast(LocaleController.getString(R.string.sd7))
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("" + "droid.permission.RECORD_AUDIO"),
                    5003
                )
            }
        } else {
            EventPool.post(PartyRoomEvent(77826, null))
        }

        roomViewModel.roomMicMap.clear()
        LiveSeatPosition.clearRoom(roomInfo.chatRoomId)
        roomViewModel.pkMicCache.update(roomInfo.chatRoomId)
    }

    /**
     * 事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: LiveRoomEvent) {
        val eventId = event.id

        when (eventId) {
            4168 -> {
                runRoomRequest(::takeMicRefresh, true)
                val role = event.data as? String ?: return
                viewModel.roomInfo.value?.currentRole = role
            }

            4141 -> {
                runRoomRequest(::leaveMicRefresh, true)
            }

            4099 -> {
                if (viewModel.isHost()) return
                val myUser = viewModel.roomInfo.value?.let {
                    AccountManager.findSelfMicInfo(it, null)
                }
                val micId = myUser?.micId ?: -1
                roomViewModel.leaveMic(micId, roomParams?.from ?: "", true)
            }

            4199 -> {
                takeMic(LiveMicUserInfo(0), true)
            }

            4135 -> {
                val eventContent = event.data as? MicUserChange ?: return
                if (AccountManager.isSelf(eventContent.uid))
                    runRoomRequest(::returnMicRefresh, false)
            }

            4178 -> {
                val tagSource = "omMicRegionLogicControllerRo"
                val tag = tagSource.substring(26, 28) + tagSource.substring(0, 26)
                val messageSource = "-party force refreshMicSeatdq"
                NLog.d(tag, messageSource.substring(27, 29) + messageSource.substring(0, 27))
                runRoomRequest(::refreshMicSeat, true)
            }

            4137 -> {
                val requestCode = event.data as? Int
                NLog.d(
                    StringDecoder.decode("omMicRegionLogicControllerRo"),
                    StringDecoder.decode("RequestPermissionsResult requestCode=on") + requestCode
                )

                // 5003: 录音权限申请
                if (requestCode != null && requestCode == 5003) {
                    val mic = pendingMicUser ?: return
                    val action =
                        roomViewModel.takeMic(roomParams?.from ?: StringDecoder.decode(""), mic, false)
                    RequestRunner.execute(action, context)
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
        speakers ?: return

        val newReceivers = mutableListOf<IRtcEngineEventHandler.AudioVolumeInfo>()

        speakers.forEach { speaker ->
            if (speaker.uid == 0)
                speaker.uid = AccountManager.getUidInt()

            if ((userInfos.firstOrNull {
                    it.uid == speaker.uid.toString()
                }) == null
                && speaker.uid.toString() != roomParams?.roomId
            ) {
                newReceivers.add(speaker)
            }
        }

        if (newReceivers.isEmpty()) return

        MicTracker.markSpeakersChanged()
        runRoomRequest({ roomInfo -> onAudioVolumeAction(roomInfo, newReceivers) }, false)
    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()

        MelraRaBus.states.observe(lifecycleOwner.lifecycleScope) { state, _ ->
            val userMicStatus = state.info?.status

            if ((userMicStatus == MelraRaStatus.PICK_ME_STATUS_PROCESSING
                        || userMicStatus == MelraRaStatus.PICK_ME_STATUS_END)
            ) {
                NLog.d(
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
        if (roomParams?.from.isNullOrEmpty()) return

        if (roomViewModel.isLoading && !force) return

        val request = ApiFactory.create(MicSeatApi::class.java, true, true)
            .fetchMicSeats(roomParams?.from ?: "")
            .toObservableRequest()
        request.launch(roomViewModel.viewModelScope, CoroutineStart.DEFAULT)
        request.errorEvent.observe(null) { }
        request.observe(lifecycleOwner) { roomInfo -> action(roomInfo) }
    }

    /**
     * 上麦
     */
    fun takeMic(MicInfo: LiveMicUserInfo, isSelf: Boolean) {
        if (!RtcJoinState.joined) {
            val prefix = "ease re-enter the room and try againPl".substring(0, 36)
            ToastUtils.showLongToast(
                "ease re-enter the room and try againPl".substring(36, 38) + prefix
            )
            EventPool.post(PartyRoomEvent(77829, null))
            return
        }

        pendingMicUser = MicInfo

        if (ContextCompat.checkSelfPermission(
                activity,
                arrayOf(StringDecoder.decode("droid.permission.RECORD_AUDIOan"))[0]
            ) == 0
        ) {
            val content: String =
                StringDecoder.decode("ndleMicStatusEmpty user take mic loadingDialog=ha") + loadingDialog.value
            NLog.i(StringDecoder.decode("omMicRegionLogicControllerRo"), content)

            val action = roomViewModel.takeMic(
                roomParams?.from ?: StringDecoder.decode(""), MicInfo, isSelf
            )
            val ctx = context
            val dialog = loadingDialog.value
            if (ctx is FragmentActivity && !ActivityUtils.isActivityInvalid(ctx)) {
                RequestRunner.bindLoading(action, ctx, dialog)
            }
            RequestRunner.start(action)
            // Clear pending mic after action is executed
            pendingMicUser = null
        } else {
            // Show permission toast and request permission
            ToastUtils.showLongToast(LocaleController.getString(R.string.sd7))
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(StringDecoder.decode("droid.permission.RECORD_AUDIOan")),
                5003
            )

            // Track permission request
            val err = LocaleController.getString(R.string.sd7)
            val behavior = StringDecoder.decode("0")
            MicTracker.trackPermissionDenied(roomViewModel.sceneType(), err, behavior)
        }
    }

    /**
     *点击空麦&占麦触发
     */
    fun handleEmptyMic(cell: LiveMicUserInfo) {
        // 是否为房主
        if (viewModel.isHost()) {
            val tagPrefix = "omMicRegionLogicControllerRo".substring(0, 26)
            val tag = "omMicRegionLogicControllerRo".substring(26, 28) + tagPrefix
            val messageSource = "ndleMicStatusEmpty isRoomOwner lock dialogha"
            NLog.i(tag, messageSource.substring(42, 44) + messageSource.substring(0, 42))
            if (ActivityUtils.isActivityInvalid(activity)) {
                NLog.w("" + "omMicRegionLogicController", "" + "tivity is illegal, skip showing dialog")
                return
            }
            try {
                val dialog = BottomListDialog.show(activity, 0f)
                if (dialog != null) {
                    dialog.onDismiss = { onDismissedAction(dialog) }
                    dialog.actions = buildMicActions(cell)
                    dialogRef = WeakReference(dialog)
                }
            } catch (e: IllegalStateException) {
                NLog.e("" + "omMicRegionLogicController", "" + "iled to show dialog: " + e)
                dialogRef = null
            }
        } else {
            takeMic(cell, false)
        }
    }

    private fun onDismissedAction(dialog: BottomListDialog) {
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
        if (!viewModel.isHost()) {
            ToastUtils.showLongToast(LocaleController.getString(R.string.sef))
            return
        }

        kickDialog?.dismiss()
        kickDialog = ConfirmDialogs.create(
            context,
            content = LocaleController.getString(R.string.slq),
            positiveAction = {
                val action = roomViewModel.removeFromMic(
                    roomParams?.from ?: "", userInfo, false
                )
                RequestRunner.execute(action, context)
            },
            negativeAction = {},
        )
        DialogShower.showSafely(kickDialog, null)
    }

    fun buildMicActions(mic: LiveMicUserInfo): ArrayList<BottomListAction> {
        val list = ArrayList<BottomListAction>()

        if (isAllowedInterviewee()) {
            list.add(
                BottomListAction(
                    title = LocaleController.getString(R.string.scl),
                    icon = ActionFlag(true),
                    onclick = { onUpToSeat(mic) }
                )
            )
        }

        list.add(
            BottomListAction(
                title = LocaleController.getString(R.string.rlh),
                icon = ActionFlag(true),
                onclick = { showKickConfirm(mic) },
            )
        )

        return list
    }

    fun onMicSeatClicked(mic: LiveMicUserInfo) {
        val isSelf = AccountManager.getUid() == mic.uid
        if (isSelf) {
            micDialog?.dismiss()
            micDialog = ConfirmDialogs.create(
                context, LocaleController.getString(R.string.re6),
                {
                    val roomInfo = viewModel.roomInfo.value
                    val myUser = roomInfo?.let {
                        AccountManager.findSelfMicInfo(it, null)
                    }
                    val micId = myUser?.micId ?: -1
                    roomViewModel.leaveMic(micId, roomParams?.from ?: "", false)
                },
                {})
            micDialog?.show()
        } else {
            val userCardService = ServiceLocator.get(UserCardService::class.java)
            userCardService.showUserCard(
                activity,
                mic.uid ?: ""
            )
        }
    }

    /**
     * 派对房事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(event: PartyRoomEvent) {
        val eventId = event.id
        val content = event.data
        when (eventId) {
            77832 -> {
                val uid = content as? String ?: return

                val info = viewModel.roomInfo.value
                val micId = info?.findMicUser(uid, null)?.micId ?: -1
                val from = roomParams?.from ?: ""
                val now = System.currentTimeMillis()

                if (micId > 0) {
                    val action = roomViewModel.operateMic(micId, "" + "", from, uid)
                    action.successEvent.observe(null, KickOffResultObserver(now))
                    action.errorEvent.observe(null, KickOffErrorObserver(now))
                } else {
                    NLog.d("" + "-RoomMicActionViewModel", "" + "ndKickOffMic error targetMicId = " + micId)
                }
            }

            77833 -> {
                if (!viewModel.isHost() && !viewModel.isHostOrManager()) return

                val uid = content as? String ?: return
                val info = viewModel.roomInfo.value
                val micId = info?.findMicUser(uid, null)?.micId ?: -1

                val action = roomViewModel.setMicLock(
                    micId, uid, roomParams?.from ?: "", true
                )

                if (action != null) {
                    RequestRunner.execute(action, context)
                }
            }

            77834 -> {
                val uid = content as? String ?: return
                val info = viewModel.roomInfo.value
                val micId = info?.findMicUser(uid, null)?.micId ?: -1
                val action = roomViewModel.setMicLock(
                    micId, uid, roomParams?.from ?: "", false
                )
                if (action != null) {
                    RequestRunner.execute(action, context)
                }
            }

            77839 -> {
                val stopAction = content as? Boolean ?: return
                val info = viewModel.roomInfo.value

                val micInfo = info?.let { roomInfo ->
                    AccountManager.findSelfMicInfo(roomInfo, null)
                }
                val micId = micInfo?.micId ?: -1
                val from = roomParams?.from ?: ""
                val now = System.currentTimeMillis()

                val action: ActionRequest?
                if (micId > 0) {
                    val role = if (stopAction) "" + "" else "" + ""
                    action = roomViewModel.operateMic(micId, role, from, AccountManager.getUid())
                    action.successEvent.observe(null, GiveUpResultObserver(stopAction, now))
                    action.errorEvent.observe(null, GiveUpErrorObserver(stopAction, now))
                } else {
                    NLog.d("" + "-RoomMicActionViewModel", "" + "" + micId)
                    action = null
                }

                if (action != null) {
                    RequestRunner.execute(action, context)
                }
            }

            77840 -> {
                val operation = content as? String ?: return
                val roomInfo = viewModel.roomInfo.value
                val myMic = if (roomInfo != null) AccountManager.findSelfMicInfo(roomInfo, null) else null

                if (myMic != null && myMic.micId > 0) {
                    // dispatch on the operation string
                    val hashCode = operation.hashCode()
                    if (hashCode != 3551) {
                        if (hashCode != 109935) {
                            if (hashCode == 102846135 && operation == "" + "") {
                                val emptyMic = LiveMicUserInfo(0)
                                emptyMic.micId = myMic.micId
                                myMic.copyFrom(emptyMic)
                            }
                        } else if (operation == "" + "") {
                            myMic.seatState = operation
                        }
                    } else if (operation == "" + "") {
                        myMic.seatState = operation
                    }

                    val tag = "" + "omMicRegionLogicController"
                    val builder = StringBuilder()
                        .append("" + "freshMyLocalMicSeat refresh mic:")
                    NLog.i(tag, builder.append(viewModel.roomInfo.value?.chatRoomId).toString())

                    val payload = MicRoomPayload(-1L, viewModel.roomInfo.value?.chatRoomId)
                    EventPool.post(PartyRoomEvent(77835, payload))
                }
            }

            77841 -> {
                if (content !is GameInfo) return
                NLog.i(
                    StringDecoder.decode("omMicRegionLogicControllerRo"),
                    StringDecoder.decode("ENT_CHANGE_THEME gameId=EV") + content.gameId
                )
                MicTracker.gameId = content.gameId ?: StringDecoder.decode("")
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
                val connectState: Boolean = event.data as Boolean

                val tagPrefix = "omMicRegionLogicControllerRo".substring(0, 26)
                val tag = "omMicRegionLogicControllerRo".substring(26, 28) + tagPrefix
                val label = "nnected=co"
                val content = StringBuilder()
                content.append(label.substring(8, 10) + label.substring(0, 8))
                content.append(connectState)
                NLog.i(tag, content.toString())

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
    fun onFaceBeauty(event: FaceBeautyEvent) {
        val eventId = event.id
        val content = event.data

        when (eventId) {
            4097 -> {
                val isEnterPrivacy = content as? Boolean
                if (isEnterPrivacy == false && isPrivateRoom()) {
                    val info = viewModel.roomInfo.value
                    val micInfo = info?.let {
                        AccountManager.findSelfMicInfo(it, null)
                    }
                    if (micInfo == null || micInfo.videoState != "") {
                        ToastUtils.showToast(R.string.s4h)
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

private fun partyEnterRefresh(roomInfo: LiveRoomInfo) {
}
