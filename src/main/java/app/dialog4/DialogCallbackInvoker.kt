/*
 * Function object that tells an optional listener the held dialog was dismissed; with a null
 * listener it does nothing.
 */
package app.dialog4

import android.app.Dialog

class DialogCallbackInvoker(
    val listener: DialogListener?,
    val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        listener?.onDialogDismissed(dialog)
    }
}
