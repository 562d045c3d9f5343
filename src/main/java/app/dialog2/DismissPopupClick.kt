/*
 * Close handler: it logs a close event for the popup and always dismisses the dialog.
 */
package app.dialog2

import android.view.View
import app.base3.LtrDialog
import app.analytics4.EventLogger

internal class DismissPopupClick(
    private val dialog: LtrDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        val action = "cl" + "ose"
        EventLogger("di" + "omond_popup").run {
            putParam("ev" + "ent_action", action)
            sendDefault()
        }
        dialog.dismiss()
    }
}
