/*
 * Handles a click on the account row by showing the binding's row layout and loading the trader
 * list into the pay dialog, while ignoring further clicks on the row for 600 ms.
 */
package jalsazo.camvideo.live.internal.activity.pay

import android.view.View
import android.widget.LinearLayout
import app.call.UserRepository
import app.kv.ViewUtils
import app.payment.handlers.PayTraderListUpdater
import app.ui.binding.PaymentBaseBinding

class AccountActionClickListener(
    private val layout: LinearLayout,
    private val binding: PaymentBaseBinding,
    private val dialog: PayDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        layout.isClickable = false
        ViewUtils.setGoneIfHidden(binding.rowLayout, false)
        PayDialogFragment.DEFAULT_INDEX
        val activity = dialog.activity
        // When the dialog has no activity, the fetch is skipped, but the row is still re-enabled
        // below.
        if (activity != null) {
            val updater = PayTraderListUpdater(dialog)
            UserRepository.fetchTraders(activity, true, updater)
        }
        layout.postDelayed(ReEnableAccountViewRunnable(layout), 600)
    }
}
