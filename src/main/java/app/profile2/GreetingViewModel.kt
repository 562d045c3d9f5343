package app.profile2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api3.RecoApi
import app.net9.ApiServiceFactory
import app.platform.PlatformUtils
import app.user3.UserManager
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * The nearby list's data and greeting results. [refreshInfo] carries each page (page 1 replaces
 * the list); [greetedPosition] is the row whose user was just greeted; [redirectEvent] asks the
 * screen to open the recharge flow; [reloadEvent] asks it to reload from page 1; [errorMessage]
 * is the server's or the exception's message of a failed call.
 */
class GreetingViewModel : ViewModel() {

    val refreshInfo = MutableLiveData<RefreshInfo<UserInfo>>()
    val errorMessage = MutableLiveData<String?>()
    val reloadEvent = MutableLiveData<Boolean?>()
    val redirectEvent = MutableLiveData<Boolean>()
    val greetedPosition = MutableLiveData<Int?>()

    /**
     * Loads one page of nearby users: [nearby] asks for the users near the current user, otherwise
     * those of the same country. A failed load posts an empty-free failure result so the screen
     * stops its spinner, and the message.
     */
    fun loadNearbyList(page: Int, nearby: Boolean) {
        PlatformUtils.getViewModelScope(this).launch {
            val refresh = page <= 1
            try {
                val api = ApiServiceFactory.create2(RecoApi::class.java, true, true)
                val uid = UserManager.getUid()
                val response = if (nearby) api.getNearByReco(page, uid) else api.getNearbyCou(page, uid)
                if (response == null || !response.isSuccess) {
                    refreshInfo.postValue(RefreshInfo(null, false, refresh, false))
                    errorMessage.postValue(response?.msg)
                    return@launch
                }
                val list: List<UserInfo> = response.data ?: ArrayList()
                refreshInfo.postValue(RefreshInfo(list, list.isNotEmpty(), refresh, true))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                refreshInfo.postValue(RefreshInfo(null, false, refresh, false))
                errorMessage.postValue(e.message)
            }
        }
    }
}
