/*
 * Handles a failed payment step, given as a code and an optional message, after dismissing the
 * loading dialog.
 */
package pay.ui2

import app.phoneverify.PaymentActivity
import app.bus.EventBus
import app.event4.PayFinishEvent
import app.config13.ToastUtil

internal class PaymentErrorHandler(private val activity: PaymentActivity) : (Pair<Int, String?>) -> Unit {
    override fun invoke(error: Pair<Int, String?>) {
        activity.loadingDialog.dismiss()
        when {
            // Codes 4011 and 4012 post a pay-finish event and close the screen; for any other code
            // a non-empty message is toasted and an empty one shows nothing.
            error.first == 4011 || error.first == 4012 -> {
                EventBus.post(PayFinishEvent())
                activity.finish()
            }

            !error.second.isNullOrEmpty() -> ToastUtil.showShort(error.second!!)
        }
    }
}
