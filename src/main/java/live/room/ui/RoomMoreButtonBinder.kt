/*
 * Binds the live room's "more" button and its two red-dot badges. A click disables the button,
 * posts an event on EventBus, reports the click under a page code chosen by isHost, and re-enables
 * the button after 600 ms. Two coroutines in lifecycleScope keep the badges current. One shows the
 * general badge when either red-dot key is present or the viewer is in the room. The other builds
 * a RoomPkConfig from room info, owner id and task status, and uses the room type to choose which
 * FeatureKeys toggles drive the task badge.
 */
package live.room.ui

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.bus.EventBus
import app.config11.TaskStatusHolder
import app.config13.KeyPresenceFlow
import app.config13.Logger2
import app.config13.RedDotStore
import app.draw.AppUtils
import app.live.model2.TypedValueWrapper
import androidx.lifecycle.asFlow
import app.live3.AnyTrueFlow
import app.live3.FeatureKeys
import app.live3.RoomPkConfig
import app.live3.RoomReporter
import app.text.StringDecoder
import app.user3.UserManager
import app.kv.ViewUtils
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

/**
 * bindView expects viewModel to be set, because both collectors dereference it with !!.
 */
class RoomMoreButtonBinder(itemView: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(itemView, lifecycleOwner) {

    override fun bindView(itemView: View) {
        val moreBtn = itemView.findViewById<ImageView>(R.id.k1k)
        val liveMoreRedDotView = itemView.findViewById<View>(R.id.h44)
        val liveAnchorTaskRedDotView = itemView.findViewById<View>(R.id.h43)
        // 1. 点击更多按钮：发送事件并上报点击，600ms 后才允许再次点击
        moreBtn?.setOnClickListener {
            moreBtn.isClickable = false
            EventBus.post(TypedValueWrapper(81926, null))
            // Hosts and viewers report under different page codes with the same click code.
            val pageCode = if (isHost) "pu".plus("sh_room") else "li".plus("ve_room")
            val moreBtnCode = "ro".plus("om_more_click")
            RoomReporter.reportEvent(pageCode, moreBtnCode)
            moreBtn.postDelayed({ moreBtn.isClickable = true }, 600L)
        }
        // Both child coroutines are cancelled together when lifecycleScope ends, so neither needs
        // manual cleanup.
        lifecycleOwner.lifecycleScope.launch {
            // 2. 根据红点数据和直播间状态动态更新更多按钮是否显示红点
            launch {
                val redDots = RedDotStore.redDotsFlow
                // combine emits nothing until each of the three flows has emitted once, then
                // re-evaluates whenever any of them changes.
                combine(
                    KeyPresenceFlow(redDots, "_taskme".substring(5, 7).plus("_taskme".substring(0, 5))),
                    KeyPresenceFlow(redDots, "_anchor_taskme".substring(12, 14).plus("_anchor_taskme".substring(0, 12))),
                    viewModel!!.isInRoomFlow,
                ) { faceTaskUnlocked, anchorTaskUnlocked, isInRoom ->
                    Logger2.logDebug(
                        StringDecoder.decode("omBottomMoreBtnControllerRo"),
                        "ow more red dot: task sh".plus(faceTaskUnlocked).plus("message: , ").plus(isInRoom)
                                + StringDecoder.decode("nchorTask= a").plus(anchorTaskUnlocked)
                    )
                    // Any single true input is enough. For example, false, true, false gives true,
                    // so the badge shows.
                    faceTaskUnlocked || isInRoom || anchorTaskUnlocked
                }.collect {
                    // A null check lets layouts without this badge skip the update instead of
                    // crashing.
                    if (liveMoreRedDotView != null) {
                        ViewUtils.setGoneIfHidden(liveMoreRedDotView, it)
                    }
                }
            }
            // 3. 根据直播间配置和各功能开关动态更新红点的显示
            launch {
                // filterNotNull holds back the config until both roomInfo and ownerId LiveData
                // carry non-null values.
                combine(
                    viewModel!!.roomInfo.asFlow().filterNotNull(),
                    viewModel!!.ownerId.asFlow().filterNotNull(),
                    TaskStatusHolder.taskStatusFlow,
                ) { roomInfo, hostId, taskStatus ->
                    RoomPkConfig(
                        roomInfo.roomType,
                        AppUtils.isAllowedInterviewee(),
                        roomInfo.modeType,
                        isHost,
                        UserManager.getUid() == hostId,
                        roomInfo.switchConfig?.isShowRoomBackground ?: false,
                        taskStatus
                    )
                }.distinctUntilChanged().collectLatest { config ->
                    val filters = mutableListOf<Flow<Boolean>>()
                    // collectLatest cancels the previous inner collection when a new distinct
                    // config arrives, so the filter list is rebuilt from scratch for each config.
                    // distinctUntilChanged relies on RoomPkConfig equality to skip repeats.
                    val taskCardToggle = FeatureKeys.stickerToggle
                    val anchorTaskEntryToggle = FeatureKeys.anchorTaskToggle
                    val messageEntrySwitch = FeatureKeys.bottomMessageToggle
                    val ownerFlag = config.isOwner
                    // Despite its name, modeType holds config.isAnchor. The real room mode is
                    // config.modeType, which is checked in case 2.
                    val modeType = config.isAnchor
                    // Room types other than 0, 1 and 2 leave filters empty, so the task badge is
                    // hidden.
                    when (config.roomType) {
                        0 -> {
                            // For example, an anchor who is not the owner gets only the message
                            // and anchor-task toggles here.
                            filters.add(messageEntrySwitch.enabledState)
                            if (modeType && ownerFlag) {
                                filters.add(taskCardToggle.enabledState)
                            }
                            if (modeType) {
                                filters.add(anchorTaskEntryToggle.enabledState)
                            }
                        }

                        1 -> {
                            val bottomTaskToggle = FeatureKeys.bottomTaskToggle
                            val visibleFlag = config.canSignAndTask
                            filters.add(messageEntrySwitch.enabledState)
                            if (modeType) {
                                filters.add(anchorTaskEntryToggle.enabledState)
                            } else if (visibleFlag) {
                                filters.add(bottomTaskToggle.enabledState)
                            }
                            // The task card toggle needs both the anchor flag and ownership,
                            // matching case 0.
                            if (modeType && ownerFlag) {
                                filters.add(taskCardToggle.enabledState)
                            }
                        }

                        2 -> {
                            val bottomTaskToggle = FeatureKeys.bottomTaskToggle
                            val visibleFlag = config.canSignAndTask
                            filters.add(messageEntrySwitch.enabledState)
                            if (modeType) {
                                filters.add(anchorTaskEntryToggle.enabledState)
                                // Beauty and task card toggles count only when the room mode equals
                                // the video mode value.
                                if (config.modeType == RoomModeType.MODE_VIDEO.value) {
                                    filters.add(FeatureKeys.beautyToggle.enabledState)
                                    filters.add(taskCardToggle.enabledState)
                                }
                            } else if (visibleFlag) {
                                filters.add(bottomTaskToggle.enabledState)
                            }
                            // The background toggle needs the room background shown and the viewer hosting.
                            if (config.enableShowBackground && config.isPushRoom) {
                                filters.add(FeatureKeys.backgroundToggle.enabledState)
                            }
                        }
                    }
                    (if (filters.isEmpty()) flowOf(false) else AnyTrueFlow(filters.toTypedArray())).collect {
                        // An empty filter list emits a single false, which hides the badge
                        // immediately.
                        if (it) {
                            liveAnchorTaskRedDotView.visibility = View.VISIBLE
                        } else {
                            liveAnchorTaskRedDotView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Room info changes already reach this controller through viewModel.roomInfo in bindView, and
     * this override does nothing.
     */
    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
    }

    /**
     * The collectors started in bindView stop with lifecycleScope, and this override does nothing.
     */
    override fun onRelease() {
    }
}
