package app.profile2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config13.ConfigHolder

/**
 * The main screen's view model (MainActivity.mainViewModel): the offline-status toggle's state and
 * the user config the screen shows.
 */
class ApplyModel : ViewModel() {
    /** True once the offline status was sent with success (StatusToggleTask); false after a failure. */
    @JvmField
    val isMuted: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Where a fetched user config goes (ProgressDelayTask): the app-wide config holder. */
    val userConfig: ConfigHolder?
        get() = ConfigHolder
}
