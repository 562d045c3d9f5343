package app.liveroom.ui

import com.jalsazo.lib.ralratia.ServiceLocator
import app.ui.UiManager
import app.userinfo.UserRepository

/**
 * The keyboard is hidden before the user info is fetched for the picked text.
 */
class TextDialogLauncher(val host: TextPickerFragment) : Function1<String, Unit> {
    override fun invoke(pickedText: String) {
        UiManager.hideKeyboard(host.hostActivity)
        val repo = ServiceLocator.get(UserRepository::class.java)
        repo.fetchUserInfo(host.hostActivity, pickedText)
    }
}
