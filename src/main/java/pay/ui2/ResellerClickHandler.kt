/*
 * Click handler that sets the payment screen's tab selection to false and reports a seller-inlet
 * click event for the reseller entry.
 */
package pay.ui2

import android.view.View
import app.phoneverify.PaymentActivity
import app.event6.EventReporter

internal class ResellerClickHandler(private val activity: PaymentActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.setTabSelected(false)
        EventReporter.sendSellerInletEvent("cl" + "ick", "re" + "seller")
    }
}
