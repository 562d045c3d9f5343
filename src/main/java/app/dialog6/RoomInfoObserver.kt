/*
 * Applies a loaded room info to PrivateRoomNameDialog. The title, or an empty string when it is
 * null, goes into the name state, the input field and the title text. Then every theme in the view
 * model's titles list is marked selected when its type equals the room's theme type, and the list
 * is pushed to the adapter.
 */
package app.dialog6

import jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo
import app.config13.Logger2

class RoomInfoObserver(
    val dialog: PrivateRoomNameDialog
) : (PrivateRoomInfo) -> Unit {

    override fun invoke(roomInfo: PrivateRoomInfo) {
        with(dialog) {
            roomNameState.setValue(roomInfo.title ?: "")
            binding!!.inputField.setText(roomInfo.title ?: "")
            binding!!.titleText.setText(roomInfo.title ?: "")
            val userTheme = roomInfo.useTheme
            val titles = viewModel?.titles
            // An empty or missing titles list leaves the selection and the adapter untouched.
            if (titles != null && titles.isNotEmpty()) {
                titles.forEachIndexed { index, item ->
                    val theme = item as PrivateRoomThemeInfo
                    // When the room has no theme, the right side is null, so only themes whose
                    // type is null match.
                    val matched = theme.themeType == userTheme?.themeType
                    theme.isSelect = matched
                    // Each match also becomes the view model's current theme and drives
                    // updateVisibility; if several themes match, the last one wins.
                    if (matched) {
                        Logger2.logInfo("Pr" + "ivateModifyRoomNameDialog", "ch" + "angeThemeDesc $userTheme")
                        viewModel?.themeInfo?.setValue(theme)
                        updateVisibility(index)
                    }
                }
                themeAdapter.submitList(titles)
                Logger2.logInfo("Pr" + "ivateModifyRoomNameDialog", "ge" + "tRoomThemeInfo set data")
            }
        }
    }
}
