/*
 * Dismisses the given bottom dialog, then clears the controller's dialogRef.
 */
package app.live.mic

import app.dialog3.BottomListDialog

class DismissDialogAction(private val dialog: BottomListDialog, private val controller: MicSeatController) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        controller.dialogRef = null
    }
}
