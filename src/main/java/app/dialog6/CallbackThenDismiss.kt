/*
 * Click handler that runs the confirm callback first, then dismisses the given dialog.
 */
package app.dialog6

import android.view.View
import app.base3.LtrDialog

class CallbackThenDismiss(
    private val onConfirm: () -> Unit,
    private val dialog: LtrDialog
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        onConfirm()
        dialog.dismiss()
    }
}
