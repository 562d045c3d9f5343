/*
 * Action with no arguments that closes the bottom list dialog given at construction.
 */
package app.telterix.ui

import app.dialog3.BottomListDialog

class DismissSheetAction(private val dialog: BottomListDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
