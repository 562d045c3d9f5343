/*
 * Applies one page of live games to the fragment. The two labels are toggled by whether the list
 * has entries, and the list is staged and applied. The load-more trigger is then set and
 * refreshing stops.
 */
package app.game.entrance

import app.kv.setGoneIfHidden
import app.live.GameLivePagingRsp
import kotlinx.coroutines.CoroutineScope

class ListUpdateCoroutine(
    private val fragment: GameWallFragment2,
    private val info: GameLivePagingRsp
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding?.primaryLabel?.setGoneIfHidden(info.list.isNotEmpty())
        fragment.binding?.secondaryLabel?.setGoneIfHidden(info.list.isNotEmpty())
        fragment.pendingLiveItems = info.list
        fragment.applyPendingData()
        // has_more decides whether the list keeps offering its load-more trigger.
        fragment.binding?.liveList?.showTrigger = info.has_more
        fragment.binding?.refreshLayout?.isRefreshing = false
    }
}
