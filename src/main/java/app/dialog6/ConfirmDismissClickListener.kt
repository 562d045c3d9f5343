/*
 * Click handler that runs the confirm callback and then dismisses the dialog, ignoring the view.
 */
package app.dialog6

import android.view.View
import app.base3.LtrDialog

class ConfirmDismissClickListener(
    private val onConfirm: () -> Unit,
    private val dialog: LtrDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        onConfirm.invoke()
        dialog.dismiss()
    }
}
