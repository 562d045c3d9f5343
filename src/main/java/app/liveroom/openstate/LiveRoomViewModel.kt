package app.liveroom.openstate

import androidx.lifecycle.MutableLiveData
import app.draw.AppUtils
import app.flow.toFlow
import app.roomstate.RoomState
import app.scope.RoomScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase
import jalsazo.camvideo.live.lib_commons.model.DeviceRoomConfig
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

/**
 * 房间配置视图模型
 */
class LiveRoomViewModel(
    private val scope: RoomScope,
    private val roomInfo : MutableLiveData<LiveRoomInfo>,
) {
    // 数据仓库
    private val roomRepository = DatingDataBase.getInstance().getGiftInfoDao()!!

    // 当前房间信息
    private val currentRoom: Flow<LiveRoomInfo> = roomInfo.toFlow().filterNotNull()

    val canJoinState = MutableStateFlow(roomInfo.getValue()?.isSwitchAllowed == true && !AppUtils.isAllowedInterviewee())


    private val combinedState: Flow<Pair<LiveRoomInfo, RoomState>> =
        combine(canJoinState, currentRoom, RoomStateCombiner(this)).distinctUntilChanged()


    // 对外暴露的UI状态流
    val canEnterState: StateFlow<Boolean> = combinedState
        .transformLatest(CanEnterTransform(this))
        .stateIn(scope, SharingStarted.Eagerly, canJoinState.value.not())

    val showEnterButton: StateFlow<Boolean> = EnterButtonVisibleFlow(combinedState)
        .stateIn(scope, SharingStarted.Eagerly, canJoinState.value.not())

    val showChatButton: StateFlow<Boolean> = ChatButtonVisibleFlow(combinedState)
        .stateIn(scope, SharingStarted.Eagerly, false)

    val showGiftButton: StateFlow<Boolean> = GiftButtonVisibleFlow(combinedState)
        .stateIn(scope, SharingStarted.Eagerly, false)

    val showMicButton: StateFlow<Boolean> = MicButtonVisibleFlow(combinedState)
        .stateIn(scope, SharingStarted.Eagerly, false)

    val showSwitchButton: StateFlow<Boolean> = SwitchButtonVisibleFlow(combinedState)
        .stateIn(scope, SharingStarted.Eagerly, false)

    val showInviteButton: StateFlow<Boolean> = InviteButtonVisibleFlow(combinedState)
        .stateIn(scope, SharingStarted.Eagerly, false)

    val showOpenChatButton: StateFlow<Boolean> = OpenChatButtonVisibleFlow(combinedState)
        .stateIn(scope, SharingStarted.Eagerly, false)


    init {
        scope.launch(block = RoomConfigUpdateTask(this))
    }


    /**
     * 更新设备存储的房间配置
     */
    suspend fun updateDeviceRoomConfig() {
        runCatching {
            // 获取数据库中的房间配置
            val roomInfo = fetchDeviceRoomConfig(roomInfo.getValue()?.roomId ?: "")

            // 更新房间信息
            roomInfo.copy(partOpenChatCount = roomInfo.partOpenChatCount + 1).also {
                roomRepository.saveRoomConfig(it)
            }
        }
    }

    /**
     * 获取数据库中的房间配置
     */
    suspend fun fetchDeviceRoomConfig(roomId: String): DeviceRoomConfig {
        return try {
            roomRepository.getRoomConfig(roomId) ?: DeviceRoomConfig(roomId, 0)
        } catch (e: Throwable) {
            DeviceRoomConfig(roomId, 0)
        }
    }

}
