package app.livecard

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.control.LoginCallbacks
import app.control.MediaController
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import kotlinx.coroutines.launch

/**
 * Hears the login that the splash started: on success it stops listening and finishes the login
 * (IM, pay report, navigation) on the splash's lifecycle. Failures are the login screen's to show.
 */
class DeviceSessionListener(
    private val controller: MediaController,
    private val loginLogic: LoginLogic,
    private val activity: ComponentActivity
) : LoginCallbacks() {
    override fun onLoginSuccess(loginType: Int, isNewUser: Boolean, needBind: Boolean, data: UserInfo?, errorMsg: String?) {
        controller.removeListener(this)
        if (data != null) {
            activity.lifecycleScope.launch {
                loginLogic.performLogin(activity, isNewUser, data)
            }
        }
    }
}
