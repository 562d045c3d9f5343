package vipentry

import android.app.Dialog
import android.content.Context
import android.view.View
import app.analytics4.EventLogger

/**
 * The VIP-entry dialog's button: closes the dialog, runs the entry action for the chatted user
 * and reports the click. The button is locked against clicks for 600 ms, as the dialog's other
 * button is.
 */
class VipEntryClickListener(
    val view: View,
    val context: Context,
    val avatarUrl: String?,
    val uid: String?,
    val dialog: Dialog,
    val action: (Context, String?, String?) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        dialog.dismiss()
        action(context, avatarUrl, uid)
        EventLogger("vi" + "p_im_entry_click").send()
        view.postDelayed({ view.isClickable = true }, 600L)
    }
}
