/*
 * Tracks which anchor and live session a room screen shows, resets the shared RoomReporter
 * watch-time counters whenever the room changes, and leaves the old room on a switch or on
 * release. EventBus events, handled on the main thread, drive the flow. A switch event copies its
 * target into roomParams, calls leaveRoom with the view model's live id, then calls
 * refreshRoomParams again. Pause and resume store timestamps so that time spent in the background
 * goes into RoomReporter.pauseDuration. The companion method onEnterRoomSuccess fills the view
 * model and the reporter once room entry succeeds.
 */
package app.live.anchorcover

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import live.room.api.LiveRoomApi
import app.bus.AutoRegister as RoomComponent
import liveroom.controller.BaseRoomController
import decoder.StringDecoder
import app.live.ui2.FloatWindowManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.config13.Logger2 as LogUtil
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import app.net9.ApiServiceFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.live.model.CustomCmdMessage
import app.live3.RoomReporter
import live.party.ParamTag
import app.live.model2.RoomEventInfo
import switching.SwitchTarget
import lat.LiveMicViewModel
import lat.LiveRoomViewModel

@RoomComponent
class LiveRoomFragment(rootView: View, owner: LifecycleOwner, isPip: Boolean) :
    BaseRoomController(rootView, owner, isPip) {
    /**
     * Set by the kick event 4111 and cleared by a switch or by event 4112; onResumed checks it so
     * that a kick received in the background still finishes the activity.
     */
    var kicked = false
    /**
     * Read by refreshRoomParams to decide whether watch time is reported as a pause, and by
     * onEnterRoomSuccess; a switch resets it to false.
     */
    var pipActive = false
    var roomInfo: LiveRoomInfo? = null
    /**
     * Holds the job started at the end of refreshRoomParams so that event 4167 can cancel it.
     */
    var enterJob: Job? = null
    var chatPanel: LiveEndCardHolder? = null
    /**
     * Anchor uid chosen by the previous refreshRoomParams call; if the view model still reports
     * this uid, the refresh uses roomParams.anchorUid instead.
     */
    var lastAnchorUid: String? = null
    /**
     * Payload of the latest switch event; its from field becomes roomParams.switchSource.
     */
    var switchEvent: RoomEventInfo<*>? = null


    /**
     * 初始化数据
     */
    override fun onInitView() {
        // Companion flag, so it is shared by every instance.
        started = true
        roomParams?.let {
            // With pipMode 2 the room info comes from FloatWindowManager's stored parameters,
            // which gives the anchor and live-id comparison in refreshRoomParams something to
            // compare against.
            if (it.pipMode == 2) {
                roomInfo = FloatWindowManager.liveParam?.roomInfo

                LogUtil.logInfo(TAG, "pipHandler ${roomInfo?.liveId} ${roomInfo?.roomType}")
            }
        }
        refreshRoomParams()
        LogUtil.logInfo(TAG, "terRoom,initDataen".substring(16, 18) + "terRoom,initDataen".substring(0, 16))
    }

    override fun bindView(view: View) {
        chatPanel = LiveEndCardHolder(rootView, owner)
        // Requesting the activity-scoped LiveMicViewModel creates it or reuses the existing
        // instance for the activity.
        ViewModelProvider(activity)[LiveMicViewModel::class.java]
    }


    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
    }

    fun refreshRoomParams() {
        viewModel.gameIdText.value = StringDecoder.decode("atus_nonest")
        var anchorUid = viewModel.ownerId.value ?: StringDecoder.decode("")
        // Example: ownerId "A" with lastAnchorUid "A", or an empty ownerId, both fall back to
        // roomParams.anchorUid.
        if (TextUtils.isEmpty(anchorUid) || anchorUid == lastAnchorUid) {
            LogUtil.logInfo(TAG, "${StringDecoder.decode("ter room anchorUid1=en")}${anchorUid}")
            anchorUid = roomParams?.anchorUid ?: StringDecoder.decode("")
        }
        lastAnchorUid = anchorUid
        val currentAnchorUid = roomInfo?.anchorInfo?.anchorUid
        // True only when room info is loaded, its anchor matches the chosen uid, and its liveId
        // equals roomParams.liveId.
        val isSame =
            roomInfo != null && currentAnchorUid == anchorUid && roomInfo?.liveId == roomParams?.liveId


        LogUtil.logInfo(
            TAG,
            "${StringDecoder.decode("ter room anchorUid=en")}$anchorUid${StringDecoder.decode("iveUid=,l")}$currentAnchorUid"
        )
        LogUtil.logInfo(
            TAG,
            "${StringDecoder.decode("ter room mRoomParams?.anchorUid=en")}${roomParams?.anchorUid}"
        )
        LogUtil.logInfo(
            TAG,
            "${StringDecoder.decode("ter room mRoomParams?.liveId=en")}${roomParams?.liveId}"
        )

        // While pipActive is true, forceReport is turned off and watch time is reported as a
        // pause.
        val pip = pipActive
        RoomReporter.forceReport = !pip
        RoomReporter.reportWatchTime(isPause = pip)
        // Duration counters are zeroed so the new room starts from nothing; firstRenderTime is
        // kept only if the first render was already reported.
        RoomReporter.roomLiveDuration = 0L
        RoomReporter.lastStayStamp = 0L
        RoomReporter.excludedDuration = 0L
        RoomReporter.lastRenderTime = 0L
        if (!RoomReporter.firstRenderReported) {
            RoomReporter.firstRenderTime = 0L
        }
        RoomReporter.anchorUid = anchorUid
        RoomReporter.currentRoomId = StringDecoder.decode("-1")
        RoomReporter.pageMode = RoomModeType.MODE_NONE.value
        RoomReporter.roomId = roomParams?.roomId
        RoomReporter.liveId = roomParams?.liveId
        // Writing the new liveId into the view model's room info makes the next leaveRoom target
        // this room.
        viewModel.roomInfo.value?.let { it.liveId = roomParams?.liveId }

        enterJob = viewModel.viewModelScope.launch {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        when (event.type) {
            4098 -> {
                chatPanel?.resetViews()
            }

            // The order matters: roomParams is overwritten first, then leaveRoom gets the previous
            // room's id, which the view model keeps until refreshRoomParams updates it.
            4121 -> {
                switchEvent = null
                if (event.data != null) {
                    // Data of any other type yields null, so no target is found and the stream URL
                    // is cleared.
                    switchEvent = event.data as? RoomEventInfo<*>
                }
                val target = switchEvent?.data
                if (target is SwitchTarget) {
                    // postValue takes effect later, so the refresh below may still read the old
                    // ownerId; when that equals lastAnchorUid, it falls back to the
                    // roomParams.anchorUid set next.
                    viewModel.ownerId.postValue(target.anchorUid)
                    roomParams?.liveId = target.liveId
                    roomParams?.anchorUid = target.anchorUid
                    roomParams?.roomId = target.roomId
                    val extra = target.extra
                    roomParams?.coverUrl = extra?.coverUrl
                    roomParams?.streamUrl = extra?.streamUrl
                    roomParams?.switchSource = switchEvent?.from
                } else {
                    roomParams?.streamUrl = null
                }
                leaveRoom(viewModel.roomInfo.value?.liveId)
                pipActive = false
                kicked = false
                refreshRoomParams()
            }

            4139 -> {
                val data = event.data
                // Only room parameters with roomType 2 mark the first render here.
                if (data is BaseRoomParams && data.roomType == 2) {
                    RoomReporter.markFirstRender()
                }
            }

            4167 -> {
                enterJob?.cancel()
            }

            4111 -> {
                LogUtil.logInfo(TAG, "ENT_KICK_OUTEV".substring(12, 14) + "ENT_KICK_OUTEV".substring(0, 12))
                kicked = true
                // Posting to the view queue lets finish run after the current event dispatch.
                rootView.post { activity.finish() }
            }

            4112 -> {
                kicked = false
                chatPanel?.resetViews()
                LogUtil.logInfo(
                    TAG,
                    "chor enter chat rooman".substring(20, 22) + "chor enter chat rooman".substring(0, 20)
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(event: CustomCmdMessage) {
        // Message code 8204 also marks the first render.
        if (event.code == 8204) {
            RoomReporter.markFirstRender()
        }
    }

    fun leaveRoom(liveId: String?) {
        LogUtil.logDebug(
            TAG,
            "aveRoom pipMode=le".substring(16, 18) + "aveRoom pipMode=le".substring(0, 16) +
                "${roomParams?.pipMode} $liveId"
        )
        // Because && binds tighter than ||, the exit is skipped when all three pip conditions
        // hold, or when liveId is null or empty.
        if (PipUtils.isPipEnabled(activity, roomType) && isPrivateRoom() && PipController.floatEnabled || liveId.isNullOrEmpty()) {
            LogUtil.logInfo(
                TAG,
                "p un leaveRoom pi".substring(15, 17) + "p un leaveRoom pi".substring(0, 15) + liveId
            )
            return
        }
        // Leaves the room through the helper, which sends the exit request on a coroutine.
        RoomExitHelper.exitRoom(liveId)
    }

    override fun onRelease() {
        // Release leaves the room, sends a final watch-time report, and then resets all reporter
        // state.
        leaveRoom(viewModel.roomInfo.value?.liveId)
        RoomReporter.reportWatchTime(true)
        RoomReporter.resetState()
        viewModel.gameIdText.value = "atus_nonest".substring(9, 11) + "atus_nonest".substring(0, 9)
    }

    override fun onPaused() {
        // Storing lastEventTime lets onResumed measure how long the room was in the background.
        RoomReporter.reportWatchTime()
        RoomReporter.stopFlag = false
        RoomReporter.lastEventTime = System.currentTimeMillis()
        LogUtil.logInfo(RoomReporter.TAG, "live onPause")
    }

    override fun onResumed() {
        RoomReporter.stopFlag = true
        LogUtil.logInfo(RoomReporter.TAG, "live onResume")
        val now = System.currentTimeMillis()
        RoomReporter.pullStreamStartTime = now
        // A lastEventTime of 0 means no pause was recorded, so nothing is added. Example: pause at
        // 10000 and resume at 13500 give a diff of 3500, which is added to pauseDuration, while
        // excludedDuration is replaced by 3500.
        RoomReporter.lastEventTime.takeIf { it > 0 }?.let { last ->
            val diff = now - last
            if (diff > 0) {
                RoomReporter.pauseDuration += diff
                RoomReporter.excludedDuration = diff
            }
        }
        if (kicked) {
            LogUtil.logInfo(
                TAG,
                "sLiveEnd exitLiveRoommI".substring(21, 23) + "sLiveEnd exitLiveRoommI".substring(0, 21)
            )
            rootView.post { activity.finish() }
        }
    }

    /**
     * Runs the exit without a controller instance; the request goes on GlobalScope so it can
     * finish after the controller is released.
     */
    object RoomExitHelper {
        fun exitRoom(liveId: String?) {
            LogUtil.logInfo(TAG, "istRoom ex".substring(8, 10) + "istRoom ex".substring(0, 8) + liveId)
            // Stay time is computed and firstRenderReported is cleared at once, before the request
            // starts.
            val spaceId = RoomReporter.computeStayTime()
            RoomReporter.firstRenderReported = false
            LogUtil.logInfo(RoomReporter.TAG, "resetWaitReport")
            GlobalScope.launch {
                try {
                    val api = ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                    val pingTimes = RoomReporter.totalPingDuration
                    // The ping total is taken and zeroed before the request, so it is sent at most once
                    // even if the call fails.
                    RoomReporter.totalPingDuration = 0L
                    val resp = api.leaveLive(
                        liveId,
                        spaceId,
                        pingTimes
                    )
                    LogUtil.logDebug(TAG, "${StringDecoder.decode("aveRoom,liveId=le")}$liveId")
                    // Success, failure status, and thrown exceptions are each reported to
                    // RoomReporter, and because the catch handles every case, extraInfo is cleared
                    // on all three paths.
                    if (resp.isSuccess()) {
                        RoomReporter.reportRoomLive(StringDecoder.decode("ave_roomle"), StringDecoder.decode("ccesssu"), "")
                    } else {
                        RoomReporter.reportRoomLive(StringDecoder.decode("ave_roomle"), StringDecoder.decode("iledfa"), StringDecoder.decode("ror=er") + resp.status + "}")
                    }
                } catch (e: Exception) {
                    LogUtil.logError(TAG, "${StringDecoder.decode("aveRoom error=le")}$e")
                    RoomReporter.reportRoomLive(StringDecoder.decode("ave_roomle"), StringDecoder.decode("ceptionex"), "${StringDecoder.decode("aveRoom error=le")}$e")
                }
                RoomReporter.extraInfo = null
            }
        }
    }

    companion object {
        @JvmField
        val TAG = "-dq".substring(1, 3) + "-dq".substring(0, 1) + LiveRoomFragment::class.java.simpleName
        @JvmField
        var started: Boolean = false

        @JvmStatic
        fun onEnterRoomSuccess(fragment: LiveRoomFragment, anchorUid: String?, info: LiveRoomInfo?) {
            val viewModel: LiveRoomViewModel = fragment.viewModel
            viewModel.roomIdText.value = info?.pkAnchorUid ?: "" // 设置房间号
            viewModel.gameIdText.value = StringDecoder.decode("ter_room_successen")
            // The result is 0 when info, switchConfig or showGame is null.
            viewModel.roomModeValue.value = if (info != null) info.switchConfig?.showGame ?: 0 else 0 // 设置房间模式值
            // The room type becomes -1 when no info is returned.
            viewModel.roomInfo.value?.let { it.roomType = info?.roomType ?: -1 } // 设置房间类型
            viewModel.roomInfo.value?.anchorInfo?.let {
                it.nickname = info?.profileInfo?.title // 设置主播昵称
                it.avatarUrl = info?.profileInfo?.cover // 设置主播头像URL
            }
            // 设置上报信息
            RoomReporter.apply {
                currentRoomId = info?.roomType?.toString() ?: StringDecoder.decode("") // 转换为字符串
                pageMode = info?.modeType ?: RoomModeType.MODE_NONE.value // 设置页面模式
                roomId = info?.roomId ?: StringDecoder.decode("") // 设置房间ID
                liveId = info?.liveId ?: StringDecoder.decode("") // 设置直播ID
                this.anchorUid = anchorUid  // 目标的房间主播id
                liveType = StringDecoder.decode("ora_liveag")  // 直播类型
                pageSource = info?.gameInfo?.gameId ?: StringDecoder.decode("") // 设置页面来源
                // The tag is chosen by switchConfig.isPartOpen, and info being null counts as not
                // open.
                packTag = if (info != null && info.switchConfig?.isPartOpen() == true) StringDecoder.decode("paidun") else StringDecoder.decode("idpa")
                userRole = info?.roleLabel ?: StringDecoder.decode("") // 设置用户角色
                // 上报进入直播间事件
                reportRoomEnter(StringDecoder.decode("ccesssu"), "", fragment.roomParams?.from)
                if (info?.currentRole == "manager") {
                    userRole = StringDecoder.decode("minad") // 如果当前角色是管理员
                } else {
                    userRole = StringDecoder.decode("dienceau") // 否则为观众
                }
                // guideFromId is written only while pipActive is true, and it gets the liveId only
                // when the room was opened from "from_guide".
                if (fragment.pipActive) {
                    // 设置引导ID
                    guideFromId = if (fragment.roomParams?.from == "from_guide") liveId ?: StringDecoder.decode("") else ""
                }
            }
        }
    }
}
