package dialog

import android.view.View
import app.base3.LtrDialog
import app.core5.PayOrderCallback

/**
 * Click on the pay type dialog's first option: tells the callback to pay the order as it stands,
 * then closes the dialog (DialogButtonListener does the same for the second option with a new
 * order). kind is the listener's variant; PayManager uses 1.
 */
class LivingInfoRequest(
    val kind: Int,
    private val callback: PayOrderCallback,
    private val dialog: LtrDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        callback.onPaymentDone()
        dialog.dismiss()
    }
}
