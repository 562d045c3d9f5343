package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api3.UserApi
import app.net9.ApiServiceFactory
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.model.search.NewUserInfo

/**
 * The user search of SearchActivity: searchForUser asks the server for the typed id; the users
 * found go to userList, and a search that finds nobody or fails gives its query to userResult.
 */
class BindingTagValidator : ViewModel() {
    val userResult = MutableLiveData<String>()
    val userList = MutableLiveData<List<NewUserInfo>>()

    fun searchForUser(query: String) {
        viewModelScope.launch {
            try {
                val api = ApiServiceFactory.create2(UserApi::class.java, true, true)
                val response = api.searchUser(query)
                val users = response.data
                if (response.isSuccess() && !users.isNullOrEmpty()) {
                    userList.postValue(users)
                } else {
                    userResult.postValue(query)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                userResult.postValue(query)
            }
        }
    }
}
