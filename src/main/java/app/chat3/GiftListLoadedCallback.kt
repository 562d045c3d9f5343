package app.chat3

import app.kv.ViewUtils
import com.opensource.svgaplayer.SVGAImageView
import kotlin.jvm.internal.Lambda
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.GiftInfo

/**
 * Runs when the gift list loads: stops the loading view, fills the adapter for the current tab,
 * rebuilds the tabs from the stored tab list, then selects the preset gift or the last selected one.
 */
class GiftListLoadedCallback(
    @JvmField val fragment: GiftPanelFragment,
) : Lambda<Unit>(1), (List<GiftInfo>) -> Unit {

    override fun invoke(list: List<GiftInfo>) {
        val i = GiftPanelFragment.DEFAULT_INDEX
        fragment.animContainer?.let { ViewUtils.setGoneIfHidden(it, false) }
        fragment.animContainer?.findViewById<SVGAImageView>(R.id.kyz)?.stopAnimation()
        fragment.giftList = list
        val currentTab = fragment.currentTabTag
        fragment.giftAdapter.label = currentTab
        val giftType = fragment.filterGifts(currentTab)
        fragment.giftAdapter.submitList(giftType)
        fragment.refreshGiftTabs()

        val initialTab = fragment.selectedGiftId
        // A non-blank preset gift id is selected after a post so that layout has finished;
        // otherwise the last selected position is restored.
        if (initialTab != null && !initialTab.isBlank()) {
            fragment.giftRecycler?.post { fragment.selectGiftById() }
        } else {
            fragment.selectGift(fragment.selectedIndex)
        }
    }
}
