package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events3.AppComponents
import app.moment2.MelraRaAction
import app.paging.Success
import kotlinx.coroutines.launch

/**
 * View model of the start pick-me popup (ViewModelPopupFragment): confirming sends the start action
 * for the live's pick-me session, and a successful answer posts closeEvent so the popup closes.
 */
class PopupViewModel : ViewModel() {

    val closeEvent = MutableLiveData<Unit>()

    fun startCoroutine(liveId: String) {
        viewModelScope.launch {
            val result = AppComponents.self.account.fetchMelraRaInfo(liveId, MelraRaAction.PICK_ME_ACTION_START)
            if (result is Success<*>) {
                closeEvent.postValue(Unit)
            }
        }
    }
}
