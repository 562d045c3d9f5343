/*
 * Manages profile data for display and editing. The init block loads a key-to-value table from two
 * string arrays, and loadUserInfo fetches the user and feeds userInfo, languageLabel and the
 * avatar fields. buildSettingOptions turns a UserInfo into the ordered option list published on
 * the observable, which findOption and updateOptionValue then read and edit. updateAvatar chooses
 * between the plain and the audited avatar, with a placeholder for anchors.
 */
package app.profile2

import androidx.lifecycle.MutableLiveData
import app.api3.UserApi
import app.base3.ObservableViewModel
import codec.StringDecoder
import app.core4.AppContext
import app.device.NetworkTypeDetector
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.SettingOption
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import app.net9.ApiServiceFactory
import app.call.TextResHelper
import app.ui.resource.ServiceLocator
import text.StringMatcher
import app.user3.UserManager
import app.config13.Logger2
import androidx.lifecycle.viewModelScope

class UserProfileViewModel : ObservableViewModel<ArrayList<SettingOption>>() {

    val labels = MutableLiveData<List<String>>()
    val selectedOption = MutableLiveData<SettingOption>()
    @JvmField val avatarUrl = MutableLiveData<String>()
    val userInfo = MutableLiveData<UserInfo>()
    @JvmField var settingValues = LinkedHashMap<String, String>()
    val avatarPlaceholder = MutableLiveData<Int>()
    /** The language is editable only while the device is online (the change goes to the server). */
    val editable = NetworkTypeDetector.isNetworkConnected(AppContext.application)
    val languageLabel = MutableLiveData<String>()
    @JvmField val cachedValues = HashMap<String, String>()

    init {
        LinkedHashMap<String, String>()
        val keys = TextResHelper.getStringArray2(R.array.da)
        val values = TextResHelper.getStringArray2(R.array.db)
        // Keys and values are paired by position in array order, and arrays of different lengths
        // give an empty map rather than a partial one.
        settingValues = if (keys.size == values.size) {
            keys.toList().zip(values.toList()).toMap(LinkedHashMap())
        } else {
            LinkedHashMap()
        }

        if (ServiceLocator.loadStringMap() == null) {
            LinkedHashMap<String, String>()
        }
    }

    fun loadUserInfo() {
        viewModelScope.launch {
            try {
                val api = ApiServiceFactory.create2(UserApi::class.java, true, true)
                val fields = "atar_click_rate,avatar_click_rank,avatar_audit_status,utype,avatar_url,avatar_audit_url,nickname,languageav".substring(0, 105)
                val response = api.getUserInfo(
                    "atar_click_rate,avatar_click_rank,avatar_audit_status,utype,avatar_url,avatar_audit_url,nickname,languageav"
                        .substring(105, 107) + fields
                )
                // An unsuccessful response posts nothing. A successful one with null data throws
                // at data!!, and the catch below prints and drops that like any network error.
                val data = response.data as UserInfo?
                if (response.isSuccess) {
                    Logger2.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + data!!.avatarClickRate + StringDecoder.decode("rank=  ") + data.avatarClickRank)

                    userInfo.postValue(data)
                    updateAvatar(data)
                    languageLabel.postValue((response.data as UserInfo).language)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun buildSettingOptions(info: UserInfo) {
        cachedValues.clear()
        val options = ArrayList<SettingOption>()
        options.add(SettingOption(1, TextResHelper.getStringById(R.string.rsr), info.nickName, true))
        // The fourth argument is true only for the unknown label.
        val gender = when {
            info.isMale -> TextResHelper.getStringById(R.string.roc)
            info.isFemale -> TextResHelper.getStringById(R.string.so3)
            else -> TextResHelper.getStringById(R.string.rta)
        }
        options.add(SettingOption(2, TextResHelper.getStringById(R.string.rzn), gender, gender == TextResHelper.getStringById(R.string.rta)))
        options.add(SettingOption(3, TextResHelper.getStringById(R.string.m1m), formatBirthday(info), true))
        // Language editability is fixed by the network state read when this view model was
        // created.
        options.add(SettingOption(4, TextResHelper.getStringById(R.string.rhy), info.language, editable))
        options.add(SettingOption(8, TextResHelper.getStringById(R.string.rz3), info.intro, true))
        this.observable.setValue(options)

        updateAvatar(info)
    }

    companion object {
        @JvmStatic
        fun formatBirthday(info: UserInfo): String {
            // Zero means no birthday and shows the unknown label.
            if (info.birthday == 0L) {
                return TextResHelper.getStringById(R.string.rta)
            }
            val calendar = Calendar.getInstance().apply {
                // The birthday is in seconds, so 946684800 becomes 946684800000 ms.
                timeInMillis = info.birthday * 1000
            }
            // Calendar.MONTH is zero-based, hence the +1 that makes January 1.
            return String.format(Locale.CHINESE, "%0" + "", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        }
    }

    fun findOption(id: Int): SettingOption? {
        // Null when no list is published yet or no option has this id.
        return observable.value?.find { it.id == id }
    }

    fun updateOptionValue(option: SettingOption?, value: String?) {
        // A null option is ignored.
        option ?: return
        option.value = value
        // The option is changed in place, so the same list is set again to make observers see it.
        this.observable.setValue(this.observable.value)
    }

    fun updateAvatar(userInfo: UserInfo) {
        avatarUrl.postValue(userInfo.avatarUrl)

        // Only anchors, by profile or by current role, get audit handling, and all other users
        // just get the plain URL.
        if (!userInfo.isAnchor && !UserManager.isAnchorRole()) {
            avatarUrl.postValue(userInfo.avatarUrl)
            return
        }

        val auditStatus = userInfo.avatarAuditStatus
        // Status "1" gives no placeholder (0), and a status passing the "-1" match gets luf.
        // Anything else, null included, gets luk.
        val placeholder = when {
            auditStatus == "1" -> 0
            auditStatus != null && auditStatus.hashCode() == 1444 &&
                StringMatcher.matches("-1", 2, 2, "-1".substring(0, 2), auditStatus) -> R.mipmap.luf
            else -> R.mipmap.luk
        }
        avatarPlaceholder.postValue(placeholder)

        avatarUrl.postValue(
            if (userInfo.avatarAuditStatus != "") {
                userInfo.avatarAuditUrl
            } else {
                userInfo.avatarUrl
            }
        )
    }
}
