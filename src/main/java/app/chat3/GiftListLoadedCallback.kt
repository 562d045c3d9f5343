package app.chat3

import app.kv.ViewUtils
import com.opensource.svgaplayer.SVGAImageView
import kotlin.jvm.internal.Lambda
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.GiftInfo

/**
 * Runs when the gift list loads: stops the loading view, fills the adapter for the current tab,
 * then selects a tab.
 */
class GiftListLoadedCallback(
    @JvmField val fragment: GiftPanelFragment,
) : Lambda<Unit>(1), (List<GiftInfo>) -> Unit {

    override fun invoke(list: List<GiftInfo>) {
        val i = GiftPanelFragment.DEFAULT_INDEX
        fragment.stopLoadingAnimation()
        fragment.loadingView?.let { ViewUtils.setGoneIfHidden(it, false) }
        fragment.loadingView?.findViewById<SVGAImageView>(R.id.kyz)?.stopAnimation()
        fragment.giftList = list
        val currentTab = fragment.currentTab
        fragment.giftAdapter.label = currentTab
        val giftType = GiftPanelFragment.fromType(fragment, currentTab)
        fragment.giftAdapter.setItems(giftType)
        fragment.resetTab(null)

        val initialTab = fragment.initialTab
        // A non-blank initial tab is chosen after a post so that layout has finished; otherwise
        // the saved page index is restored.
        if (initialTab != null && !initialTab.isBlank()) {
            fragment.pendingView?.post { fragment.selectInitialTab() }
        } else {
            fragment.selectPosition(fragment.pageIndex)
        }
    }
}
