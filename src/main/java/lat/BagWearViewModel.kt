package lat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs3.DefaultingPreferenceDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 背包“佩戴中”状态ViewModel
 */
class BagWearViewModel(handle:SavedStateHandle) :ViewModel(){

    /**
     * Read from the saved state handle under "live_id"; an empty string stands in when the key is
     * absent.
     */
    val liveId: String by DefaultingPreferenceDelegate(handle , "live_id" , "")

    val bagState = MutableStateFlow<BagPropertyResult>(BagPropertyResult.Empty)
    val bagStateFlow = bagState.asStateFlow()

    val bagEvents = MutableSharedFlow<BackgroundState>()
    val bagEventFlow = bagEvents.asSharedFlow()

    @JvmField var loadJob : Job? = null
    private var collectJob : Job? = null

    init {
        loadJob?.cancel()
        // Any earlier load is cancelled before a new one starts, so at most one backpack load runs
        // in this scope, and it ends when the ViewModel is cleared.
        loadJob = viewModelScope.launch(block = BackgroundItemsCollector(this, null) as suspend CoroutineScope.() -> Unit)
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
