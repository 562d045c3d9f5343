package app.profile2

import jalsazo.camvideo.live.lib_commons.model.UserInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.api3.UserApi
import app.config13.ConfigHolder
import app.config13.ToastUtil
import app.net9.ApiServiceFactory
import app.network9.FormBodyHolder
import app.user3.UserManager
import jalsazo.camvideo.live.lib_commons.model.AnchorConfigData
import jalsazo.camvideo.live.lib_commons.model.LiveThemeSubTab
import jalsazo.camvideo.live.lib_commons.model.UserConfigData
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The home screen's shared configuration, scoped to the activity (or the host fragment) so every
 * tab page sees one copy: the user config as the config holder keeps it, the live sub-tabs it
 * lists, and the anchor config, fetched once when the model is made and kept on UserManager too.
 */
class LiveRoomViewModel : ViewModel() {
    val userConfig: LiveData<UserConfigData> = ConfigHolder.userConfigFlow.filterNotNull().asLiveData()

    val themeSubTabs: LiveData<List<LiveThemeSubTab>> =
        ConfigHolder.userConfigFlow.filterNotNull().map { it.tabConfig?.liveSubTagList ?: emptyList() }.asLiveData()

    val anchorConfig = MutableLiveData<AnchorConfigData>()

    /** The signed-in user's info as UserInfoLoader last fetched it. */
    @JvmField
    val userInfo = MutableLiveData<UserInfo>()

    init {
        UserManager.anchorConfig?.let { anchorConfig.value = it }
        viewModelScope.launch {
            try {
                val response = ApiServiceFactory.create2(UserApi::class.java, true, true)
                    .getAnchorConfigs(FormBodyHolder.getFormBody())
                val data = response.data
                if (response.isSuccess && data != null) {
                    UserManager.anchorConfig = data
                    anchorConfig.value = data
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Shows a load error to the user. */
    fun showError(message: String) {
        ToastUtil.showShort(message)
    }
}
