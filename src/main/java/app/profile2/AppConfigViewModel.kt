package app.profile2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.user3.UserManager
import jalsazo.camvideo.live.lib_commons.model.AnchorConfigData
import jalsazo.camvideo.live.lib_commons.model.UserConfigData

/**
 * The host and user configs that the signed-in user's screens read (the withdraw rate among
 * them), taken from UserManager when the model is made.
 */
class AppConfigViewModel : ViewModel() {
    @JvmField
    val anchorConfig = MutableLiveData<AnchorConfigData?>(UserManager.anchorConfig)

    @JvmField
    val userConfig = MutableLiveData<UserConfigData?>(UserManager.userConfig)
}
