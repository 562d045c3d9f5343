/*
 * Click callback that simply dismisses the GiftSendDialog it was given.
 */
package app.blockdialog

import android.view.View

class CloseClickHandler(
    val dialog: GiftSendDialog
) : (View) -> Unit {

    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
