package dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.services.pay.model.ServiceOrderInfo

/**
 * Asked when the user presses back while a native payment is still open: staying keeps the pay
 * page, leaving runs onLeave (which lets the page close). The message names the order's amount.
 */
object PayCancelDialog {
    @JvmStatic
    fun show(activity: Activity, order: ServiceOrderInfo?, onLeave: () -> Unit) {
        if (activity.isFinishing) {
            return
        }
        val amount = order?.payAmountStr?.takeIf { it.isNotEmpty() } ?: order?.payAmount ?: ""
        val unit = order?.unit ?: ""
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.pay_cancel_message, amount, unit))
            .setPositiveButton(R.string.pay_cancel_stay) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(R.string.pay_cancel_leave) { dialog, _ ->
                dialog.dismiss()
                onLeave()
            }
            .show()
    }
}
