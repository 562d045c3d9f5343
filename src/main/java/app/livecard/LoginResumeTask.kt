package app.livecard

import androidx.activity.ComponentActivity
import app.user3.UserManager
import kotlinx.coroutines.CoroutineScope

/**
 * Resumes a stored session: logs the stored user in again (IM, pay report) and goes on to the home
 * screen. After a reinstall the stored profile is refreshed from the server first; a profile that
 * cannot be had leaves only the navigation.
 */
class LoginResumeTask(
    private val isReinstall: Boolean,
    private val loginLogic: LoginLogic,
    private val activity: ComponentActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stored = UserManager.getUserInfo2()
        val user = if (isReinstall || stored == null) {
            UserManager.fetchUserInfo(UserManager.getUid()) ?: stored
        } else {
            stored
        }
        if (user != null) {
            loginLogic.performLogin(activity, false, user)
        } else {
            LoginLogic.navigateAfterLogin(activity, false)
        }
    }
}
