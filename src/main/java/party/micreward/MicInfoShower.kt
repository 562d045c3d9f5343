/*
 * Shows the contribution ranking for a tapped seat's user in the controller's activity, with the
 * room name passed as liveId, and afterwards calls RoomReporter.reportBeans.
 */
package party.micreward

import app.live3.RoomReporter
import app.tabs.ContributionRankingFragment
import jalsazo.camvideo.live.live.data.LiveMicUserInfo

// 创建一个转发类，将接收到的LiveMicUserInfo转发给Activity处理
class MicInfoShower(val owner: MicRegionController) : (LiveMicUserInfo) -> Unit {
    override fun invoke(mic: LiveMicUserInfo) {
        ContributionRankingFragment.ContributionRankingLauncher.show(
            activity = owner.activity,
            liveId = owner.viewModel.roomName,
            input = mic
        )
        RoomReporter.reportBeans("")
    }
}
