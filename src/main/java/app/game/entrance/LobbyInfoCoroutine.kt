/*
 * Applies the game lobby response to the fragment and stops refreshing. The label and daily-dialog
 * flag follow show_blue_diamond, the rank and wall items are staged and applied together, and the
 * banner and floating popup are updated.
 */
package app.game.entrance

import app.game.GameLobbyRsp
import app.kv.setGoneIfHidden
import kotlinx.coroutines.CoroutineScope

class LobbyInfoCoroutine(
    private val fragment: GameWallFragment2,
    private val rsp: GameLobbyRsp
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding?.tertiaryLabel?.setGoneIfHidden(rsp.show_blue_diamond)
        fragment.showDailyDialog = rsp.show_blue_diamond
        // A null reco leaves pendingRankItems null.
        fragment.pendingRankItems = rsp.reco?.game_info
        fragment.pendingWallItems = rsp.customs
        fragment.applyPendingData()
        fragment.binding?.refreshLayout?.isRefreshing = false
        // The banner is updated before the popup, and the popup entry is stored just before
        // updateBannerPopup runs.
        fragment.updateBanner(rsp.function_entrance_list)
        fragment.pendingPopup = rsp.floating_entrance
        fragment.updateBannerPopup()
    }
}
