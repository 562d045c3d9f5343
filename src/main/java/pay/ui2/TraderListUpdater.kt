/*
 * Applies a trader-list result to the payment screen. On success with a model, it appends the
 * traders to the banner adapter, shows any discount and logs a show event. It then sets the empty
 * hint and hides the trader layout while no traders are held.
 */
package pay.ui2

import androidx.core.view.isVisible
import app.config13.ResourceUtils
import app.event6.EventReporter
import app.kv.ViewUtils
import app.phoneverify.PaymentActivity
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.TraderModel

class TraderListUpdater(
    private val activity: PaymentActivity
) : (Boolean, TraderModel?) -> Unit {
    override operator fun invoke(value: Boolean, model: TraderModel?) {
        if (value && model != null) {
            activity.bannerAdapter?.run {
                // Appends rather than replaces, so repeated successful results accumulate entries,
                // duplicates included.
                traders += model.list
                notifyDataSetChanged()
            }

            if (model.discount.isNotEmpty() && activity.getBinding().discountContainer.isVisible) {
                activity.getBinding().discountText.isVisible = true
                activity.getBinding().discountText.text = model.discount
            }

            activity.bannerAdapter?.traders?.run {
                if (isNotEmpty() && activity.getBinding().traderList.isVisible) {
                    EventReporter.sendSellerListPageEvent("s" + "how", null, null, 14)
                }
            }
        }

        if (!value) {
            activity.getBinding().emptyHint.text = ResourceUtils.getString3(R.string.s3w)
        } else {
            // A failed load always gets the s3w hint; a successful one changes the hint only when
            // no traders are held, including when the adapter is null.
            if (activity.bannerAdapter?.traders.isNullOrEmpty()) {
                activity.getBinding().emptyHint.text = ResourceUtils.getString3(R.string.s9_)
            }
        }

        ViewUtils.setGoneIfHidden(
            activity.getBinding().traderLayout,
            activity.bannerAdapter?.traders?.isEmpty() ?: true,
        )
    }
}
