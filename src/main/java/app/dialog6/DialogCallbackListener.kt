/*
 * Click handler that passes its LtrDialog to onDialogAction and, when dismissOnInvoke is true,
 * dismisses it afterwards, so the action still sees an open dialog.
 */
package app.dialog6

import android.app.Dialog
import android.view.View
import app.base3.LtrDialog

internal class DialogCallbackListener(
    private val onDialogAction: Function1<Dialog, Unit>,
    private val dialog: LtrDialog,
    private val dismissOnInvoke: Boolean
) : Function1<View, Unit> {
    override fun invoke(buttonView: View) {
        val dialogInstance: Dialog = dialog
        onDialogAction.invoke(dialogInstance)
        if (dismissOnInvoke) {
            dialogInstance.dismiss()
        }
    }
}
