package app.gift.editor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lat.LiveRoomViewModel

/**
 * State of the gift panel of a live room: which kind of room the panel serves ([currentStrategy]),
 * and, followed from the room's info, whether a melra-ra round is running and the user's role.
 */
class GiftPanelViewModel(
    @JvmField val roomViewModel: LiveRoomViewModel,
    val currentStrategy: GiftStrategy,
) : ViewModel() {

    /** The kind of room the gift panel is shown in. */
    enum class GiftStrategy {
        LiveSolo,
        LivePk,
        VideoParty,
    }

    /** The room's info as it changes. */
    @JvmField
    val roomInfoFlow: Flow<LiveRoomInfo> = roomViewModel.roomInfo.asFlow()

    /** True while the room's melra-ra round is processing or showing its result. */
    @JvmField
    val melraRaState = MutableStateFlow(false)

    /** The user's role in the room, null when the room is unknown. */
    @JvmField
    val currentRole = MutableStateFlow<String?>(null)

    init {
        // ChatFragment is the job that collects roomInfoFlow into the two states (via TraceSink).
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ChatFragment(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
