/*
 * Click handler that runs the action and then dismisses the dialog, ignoring the clicked view.
 */
package app.dialog6

import android.view.View
import app.base3.LtrDialog

class ActionDismissClickListener(
    private val onAction: () -> Unit,
    private val dialog: LtrDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        onAction.invoke()
        dialog.dismiss()
    }
}
