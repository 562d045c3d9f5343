package lat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fetches the call-invitation intimacy status for [roomId] in the holder's scope
 * (RoomConnectCoroutine); a success lands in micState.
 */
@Suppress("UNCHECKED_CAST")
fun MicStateHolder.roomConnect(roomId: Long) {
    viewModelScope.launch(block = RoomConnectCoroutine(roomId, this, null) as suspend CoroutineScope.() -> Unit)
}
