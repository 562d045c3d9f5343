package app.liveroom.ui

import com.jalsazo.lib.ralratia.ServiceLocator
import app.ui.UiUtils as UiManager
import usercard.UserCardHandler

/**
 * The keyboard is hidden before the user info card of the picked text (a uid) is shown.
 */
class TextDialogLauncher(val host: RoomChatFragment) : Function1<String, Unit> {
    override fun invoke(pickedText: String) {
        host.hostActivity?.let { UiManager.hideKeyboard(it) }
        val repo = ServiceLocator.get(UserCardHandler::class.java)
        repo.showUserInfoCard(host.hostActivity, pickedText, false, true)
    }
}
