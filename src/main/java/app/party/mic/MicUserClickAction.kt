package app.party.mic

import app.dialog6.MicHistoryDialog
import app.live3.RoomReporter
import jalsazo.camvideo.live.live.data.LiveMicUserInfo

/**
 * Opens the mic history dialog for the given user and reports the click.
 */
class MicUserClickAction(
    val owner: PartyMicController,
) : (LiveMicUserInfo) -> Unit {

    /**
     * The dialog is launched before the history click is reported, and both use the controller's
     * current room name.
     */
    override fun invoke(userInfo: LiveMicUserInfo) {
        MicHistoryDialog.MicHistoryLauncher.showHistoryDialog(
            owner.activity,
            owner.viewModel.roomName,
            userInfo
        )
        RoomReporter.reportGems("cl" + "ick")
    }
}
