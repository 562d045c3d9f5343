package lat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.liveroom.LiveRoomFlows
import app.prefs3.DefaultingPreferenceDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import strings.StringDecoder

/**
 * 背包“佩戴中”状态ViewModel
 */
class BagWearViewModel(handle:SavedStateHandle) :ViewModel(){

    /**
     * Read from the saved state handle under "live_id"; an empty string stands in when the key is
     * absent.
     */
    val liveId: String by DefaultingPreferenceDelegate(handle , "live_id" , "")

    @JvmField
    val bagState = MutableStateFlow<BagPropertyResult>(BagPropertyResult.Empty)
    val bagStateFlow = bagState.asStateFlow()

    @JvmField
    val bagEvents = MutableSharedFlow<BackgroundState>()
    val bagEventFlow = bagEvents.asSharedFlow()

    @JvmField var loadJob : Job? = null
    /** The running level check before a wear (DialogClickListener starts it; one at a time). */
    @JvmField var levelJob : Job? = null
    private var collectJob : Job? = null

    init {
        loadJob?.cancel()
        // Any earlier load is cancelled before a new one starts, so at most one backpack load runs
        // in this scope, and it ends when the ViewModel is cleared.
        loadJob = viewModelScope.launch(block = BackgroundItemsCollector(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Wears the room background [bgId] in room [chatRoomId] through the wear-item request, or takes
     * the worn one back (an empty item id) when [isWear] is false. Success, or Timeout for any
     * failure, goes out on bagEvents; the backpack is reloaded after a successful request.
     */
    fun wearOrTakeBackRoomBg(chatRoomId: String, bgId: String?, isWear: Boolean) {
        viewModelScope.launch {
            var succeeded = false
            LiveRoomFlows.getLiveService()
                .wearItem(StringDecoder.decode("om_backgroundro"), if (isWear) bgId.orEmpty() else "", chatRoomId)
                .catch { bagEvents.emit(BackgroundState.Result2.Failure.Timeout.INSTANCE) }
                .collect {
                    succeeded = true
                    bagEvents.emit(BackgroundState.Result2.Success.INSTANCE)
                }
            if (succeeded) {
                loadJob?.cancel()
                loadJob = viewModelScope.launch(block = BackgroundItemsCollector(this@BagWearViewModel, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Returns null unless the state is Success; with several items worn, the first one in list
     * order wins.
     */
    fun findWearingItemId(): String?{
        val playResult = bagStateFlow.value
        if(playResult is BagPropertyResult.Success){
            return playResult.items?.find { it.isNowWearing }?.itemId
        }
        return null
    }

}
