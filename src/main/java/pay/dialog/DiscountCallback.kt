/*
 * Result callback for CoinPayDialog: on success it shows a non-empty discount in remainText, but
 * only while the title view is visible, and then hides the empty state; on failure it shows the
 * empty state.
 */
package pay.dialog

import android.view.View
import jalsazo.camvideo.live.lib_commons.model.TraderModel

class DiscountCallback(private val owner: CoinPayDialog) : Function2<Boolean, TraderModel?, Unit> {

    override fun invoke(success: Boolean, activityInfo: TraderModel?) {
        if (success) {
            // A null model still counts as success, so the empty state is hidden.
            activityInfo?.let { info ->
                if (info.discount.isNotEmpty()) {
                    owner.titleView?.takeIf { it.visibility == View.VISIBLE }?.let { titleView ->
                        owner.remainText?.visibility = View.VISIBLE
                        owner.remainText?.text = info.discount
                    }
                }
            }

            // the visibility is read but not used
            owner.helpText?.getVisibility()
            owner.showEmptyState(false)
        } else {
            owner.showEmptyState(true)
        }
    }
}
