package app.party.mic

import app.live3.RoomReporter
import app.tabs.ContributionRankingFragment
import jalsazo.camvideo.live.live.data.LiveMicUserInfo

/**
 * Opens the contribution ranking for the given mic user and reports the click.
 */
class MicUserInfoAction(
    val owner: PartyMicController,
) : (LiveMicUserInfo) -> Unit {

    /**
     * Shows the ranking first and reports afterwards, so the report is sent whether or not the
     * ranking screen accepts the user.
     */
    override fun invoke(user: LiveMicUserInfo) {
        ContributionRankingFragment.ContributionRankingLauncher.show(
            owner.activity,
            owner.viewModel.roomName,
            user
        )
        RoomReporter.reportBeans("cl" + "ick")
    }
}
