/*
 * Applies the lobby guide response to the fragment's header. It picks between an icon button and
 * the rank entrance view by guide type, loads the icon, stops refreshing and keeps the deeplink
 * and type for later taps.
 */
package app.game.entrance

import app.game.GameLobbyGuideRsp
import app.game.GuideType
import app.image3.ImageLoader
import app.kv.setGoneIfHidden
import kotlinx.coroutines.CoroutineScope

class RankEntranceCoroutine(
    private val fragment: GameWallFragment2,
    private val guide: GameLobbyGuideRsp
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For example, a non-empty icon with GUIDE_TYPE_NONE shows closeButton, and an empty icon
        // with NONE hides both views. GUIDE_TYPE_GAME_RANK hides the button and shows
        // rankEntranceView.
        fragment.binding?.closeButton?.setGoneIfHidden(guide.icon.isNotEmpty() && guide.type == GuideType.GUIDE_TYPE_NONE)
        fragment.binding?.rankEntranceView?.setGoneIfHidden(guide.type == GuideType.GUIDE_TYPE_GAME_RANK)
        fragment.binding?.closeButton?.let {
            // The icon load is requested even when the button has just been hidden.
            ImageLoader.load(fragment.requireActivity(), it, guide.icon)
        }

        fragment.binding?.refreshLayout?.isRefreshing = false
        // tabName is what RankingWidgetClickHandler later passes to IntimacyNavigator.open.
        fragment.tabName = guide.deeplink
        fragment.guideType = guide.type
        fragment.binding?.rankEntranceView?.setData(guide.rank_items)
    }
}
