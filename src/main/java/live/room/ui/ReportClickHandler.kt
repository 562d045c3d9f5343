/*
 * Handles a string from EmojiPanelFragment: in PK mode it shows the string as a short toast,
 * otherwise it opens the join dialog with the room's name, switch state, mode and type, or -1 when
 * the type is unknown.
 */
package live.room.ui

import app.telterix.ui.JoinDialogFragment.JoinDialogLauncher
import app.live.model2.ModuleEvents
import app.config13.ToastUtil

class ReportClickHandler(private val owner: EmojiPanelFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (owner.viewModel.isPkMode) {
            ToastUtil.showShort(p1)
        } else {
            JoinDialogLauncher.show(owner.activity, owner.viewModel.roomName, ModuleEvents.Other.value, owner.viewModel.isSwitchOn(), owner.viewModel.roomType.value ?: -1, owner.viewModel.getRoomMode())
        }
    }
}
