/*
 * Opens the mic history dialog for a tapped seat's user in the controller's activity, passing the
 * room name as liveId, then calls RoomReporter.reportGems.
 */
package party.micreward

import app.dialog6.MicHistoryDialog
import app.live3.RoomReporter
import jalsazo.camvideo.live.live.data.LiveMicUserInfo

class MicInfoForwarder(val owner: MicRegionController) : (LiveMicUserInfo) -> Unit {
    override fun invoke(info: LiveMicUserInfo) {
        MicHistoryDialog.MicHistoryLauncher.showHistoryDialog(
            activity = owner.activity,
            liveId = owner.viewModel.roomName,
            info = info
        )
        RoomReporter.reportGems("")
    }
}
