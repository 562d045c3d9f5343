/*
 * Handles a click on a mic region's income label. It blocks repeat clicks, hands the region's
 * current mic user to the gem or bean listener that matches the income type, then schedules clicks
 * to come back.
 */
package jalsazo.camvideo.live.widget

import android.view.View
import jalsazo.camvideo.live.design.component.text.DtTextView
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import app.live.model2.CurrencyType

class MicClickListener(
    private val clickedView: DtTextView,
    parent: RoomVideoPartyMicRegionView
) : View.OnClickListener {
    private val owner = parent

    override fun onClick(view: View) {
        // Clicks are disabled on every path, including when there is no current user or no income
        // stats, because the delayed restore below always runs.
        clickedView.isClickable = false
        val info = owner.currentInfo
        if (info != null) {
            val stats = info.micIncomeInfo
            if (stats != null) {
                val type = stats.type
                // Any other income type, or a null listener, does nothing beyond the click
                // throttle.
                if (type == CurrencyType.WIN_GEM.type) {
                    val gemFn = owner.onGemClickListener
                    if (gemFn != null) gemFn.invoke(info)
                } else if (type == CurrencyType.GOLDEN_BEANS.type) {
                    val beanFn = owner.onBeanClickListener
                    if (beanFn != null) beanFn.invoke(info)
                }
            }
        }
        // Clicks are enabled again after a short delay.
        val restore = EnableClickRunnable(clickedView)
        clickedView.postDelayed(restore, 600L)
    }
}
