/*
 * Click handler that dismisses the given dialog, whatever view was clicked.
 */
package app.dialog6

import app.base3.LtrDialog

class DialogCloseListener(private val dialog: LtrDialog) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) = dialog.dismiss()
}
