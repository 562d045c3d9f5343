/*
 * Click handler that selects the tab on the payment screen by passing true, but only while the
 * binding's tab view is not gone.
 */
package pay.ui2

import app.phoneverify.PaymentActivity
import android.view.View
import app.ui.binding.CoinPaymentBinding

internal class VisibilityHandler(
    private val binding: CoinPaymentBinding,
    private val activity: PaymentActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (binding.tabView.visibility != View.GONE) {
            activity.setTabSelected(true)
        }
    }
}
