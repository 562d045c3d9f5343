/*
 * Pages through a keyword user search, ten per page, publishing each page to observable and
 * whether more pages exist to hasMore. The loading flag blocks overlapping requests. page advances
 * only after a full page, and reload starts again from page 1.
 */
package app.profile2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.user3.UserManager
import app.api3.ContentService
import app.base3.ObservableViewModel
import app.net9.ApiServiceFactory
import app.follow5.UserRepository
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.model.UserInfo

internal class UserListViewModel : ObservableViewModel<List<UserInfo>>() {

    /**
     * Starts true so the first load is allowed. It is only ever set to non-null Booleans, which
     * keeps the non-null assertion below valid.
     */
    internal val hasMore: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    internal var page: Int = 1
    /**
     * Guards against launching a second request while one is in flight. It is cleared at the end
     * of the coroutine on every path.
     */
    internal var loading: Boolean = false

    fun loadUsers(keyword: String, reload: Boolean) {
        val canLoad = hasMore.value!!
        // A reload bypasses hasMore, so a list that reached its end can be refreshed.
        if (canLoad || reload) {
            if (!loading) {
                loading = true
                if (reload) {
                    page = 1
                }
                viewModelScope.launch {
                    try {
                        val service = ApiServiceFactory.create2(ContentService::class.java, true, true)
                        val userInfo = UserManager.getUserInfo2()
                        val utype = userInfo?.utype
                        // The last argument is the page size. The same size decides hasMore below.
                        val response = service.searchUsers(keyword, utype, page, 10)
                        val success = response.isSuccess
                        if (!success) {
                            observable.postValue(null)
                            hasMore.postValue(false)
                        } else {
                            val users = ArrayList<UserInfo>()
                            val data = response.data
                            if (data != null) {
                                for (item in data) {
                                    // Every returned user is stored in UserRepository, including
                                    // the current user, who is then left out of the published
                                    // list.
                                    UserRepository.saveUserInfo(item as UserInfo)
                                    val itemUid = item.uid
                                    if (itemUid != UserManager.getUid()) {
                                        users.add(item)
                                    }
                                }
                            }
                            observable.postValue(users)
                            val responseData = response.data
                            // Counts the raw response, not the filtered list. Example: 10 results
                            // (one being the current user) gives more = true and page advances. 7
                            // results gives more = false and later non-reload calls publish null.
                            val more = responseData != null && !responseData.isEmpty() && responseData.size >= 10
                            hasMore.postValue(
                                more,
                            )
                            val canIncrement = more
                            if (canIncrement) page++
                        }
                    } catch (e: Exception) {
                        observable.postValue(null)
                        hasMore.postValue(false)
                    }
                    loading = false
                }
            }
        } else {
            // Called synchronously, so this path must run on the main thread.
            observable.setValue(null)
        }
    }
}
