/*
 * Turns room info from LiveData, plus a join flag, into button-visibility state flows. The join
 * flag and non-null room info are combined through PartyFeaturesMapper into a deduplicated pair
 * stream. Each public StateFlow maps that stream through its own mapper and is collected eagerly
 * in the given scope. The init block launches RoomAccessUpdater in the same scope. A per-room
 * counter of open-chat uses is also kept in the database.
 */
package app.liveroom.openstate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.draw.AppUtils
import kotlinx.coroutines.CoroutineScope
import live.party.PartyFeatures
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
    val scope: CoroutineScope,
    val roomInfo : MutableLiveData<LiveRoomInfo?>,
) {
    // 数据仓库
    @JvmField
    val roomRepository = DatingDataBase.getInstance().getGiftInfoDao()!!

    // 当前房间信息
    @JvmField
    val currentRoom: Flow<LiveRoomInfo> = roomInfo.asFlow().filterNotNull()

    /**
     * Read once at construction; this is false when room info is still null, when switching is not
     * allowed, or when AppUtils.isAllowedInterviewee() is true.
     */
    @JvmField
    val canJoinState = MutableStateFlow(roomInfo.getValue()?.isSwitchAllowed == true && !AppUtils.isAllowedInterviewee())


    /**
     * Emits only after both sources have a value, so nothing flows until room info is non-null;
     * equal consecutive pairs are dropped.
     */
    val roomConfigFlow: Flow<Pair<LiveRoomInfo, PartyFeatures>> =
        combine(canJoinState, currentRoom, PartyFeaturesMapper(null, this) as suspend (Boolean, LiveRoomInfo) -> Pair<LiveRoomInfo, PartyFeatures>).distinctUntilChanged()


    // 对外暴露的UI状态流
    val enabledState: StateFlow<Boolean> = roomConfigFlow
        .transformLatest(RoomConfigCombiner(null, this) as suspend kotlinx.coroutines.flow.FlowCollector<Boolean>.(Pair<LiveRoomInfo, PartyFeatures>) -> Unit)
        .stateIn(scope, SharingStarted.Eagerly, canJoinState.value.not())

    /**
     * SharingStarted.Eagerly starts collecting at construction and keeps collecting for as long as
     * the scope is active.
     */
    val enabledFlow: StateFlow<Boolean> = RoomEnabledFlow(roomConfigFlow)
        .stateIn(scope, SharingStarted.Eagerly, canJoinState.value.not())

    /**
     * Each button flow reads false until the first pair is mapped.
     */
    val showChatButton: StateFlow<Boolean> = ChatFlowMapper(roomConfigFlow)
        .stateIn(scope, SharingStarted.Eagerly, false)

    val showGiftButton: StateFlow<Boolean> = LiveFlowMapper(roomConfigFlow)
        .stateIn(scope, SharingStarted.Eagerly, false)

    val showMicButton: StateFlow<Boolean> = MicFlowMapper(roomConfigFlow)
        .stateIn(scope, SharingStarted.Eagerly, false)

    val showSwitchButton: StateFlow<Boolean> = RoomFlagFlow(roomConfigFlow)
        .stateIn(scope, SharingStarted.Eagerly, false)

    val showInviteButton: StateFlow<Boolean> = RoomBannerFlow(roomConfigFlow)
        .stateIn(scope, SharingStarted.Eagerly, false)

    val showOpenChatButton: StateFlow<Boolean> = RoomGameFlow(roomConfigFlow)
        .stateIn(scope, SharingStarted.Eagerly, false)


    init {
        scope.launch(block = RoomAccessUpdater(null, this) as suspend CoroutineScope.() -> Unit)
    }


    /**
     * 更新设备存储的房间配置
     */
    suspend fun updateDeviceRoomConfig() {
        // runCatching swallows any failure, including one from saving, so callers never see an
        // exception.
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
        // Both a missing row and any thrown error yield a new config built from roomId and 0.
        return try {
            roomRepository.getRoomConfig(roomId) ?: DeviceRoomConfig(roomId, 0)
        } catch (e: Throwable) {
            DeviceRoomConfig(roomId, 0)
        }
    }

}
