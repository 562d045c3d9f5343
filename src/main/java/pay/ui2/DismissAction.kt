/*
 * Closes the payment page when invoked as a no-argument callback.
 */
package pay.ui2

import app.phoneverify.PaymentActivity

class DismissAction(
    private val activity: PaymentActivity
) : () -> Unit {
    override fun invoke() {
        activity.closePage()
    }
}
