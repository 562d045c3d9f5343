package party.micreward

import app.dialog6.MicHistoryDialog
import app.live3.RoomReporter
import jalsazo.camvideo.live.live.data.LiveMicUserInfo

class MicInfoForwarder(val owner: MicRegionController) : (LiveMicUserInfo) -> Unit {
    override fun invoke(info: LiveMicUserInfo) {
        MicHistoryDialog.MicHistoryLauncher.showHistoryDialog(
            activity = owner.activity,
            roomId = owner.viewModel.roomId,
            mic = info
        )
        RoomReporter.reportGems("")
    }
}
