/*
 * Click handler that opens the help web page from the payment screen and reports a seller-inlet
 * click event for help.
 */
package pay.ui2

import app.telnerix.ui.WebPageActivity
import app.phoneverify.PaymentActivity
import android.view.View
import app.event6.EventReporter

internal class HelpClickHandler(private val activity: PaymentActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        WebPageActivity.start(activity, WebPageActivity.HELP_URL, false)
        EventReporter.sendSellerInletEvent("cl" + "ick", "he" + "lp")
    }
}
