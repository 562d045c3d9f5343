/*
 * Click handler that runs the confirm callback first and then dismisses the given dialog, so the
 * callback still sees the dialog open.
 */
package app.dialog4

import android.view.View
import app.base3.LtrDialog
import kotlin.Unit

class ActionThenDismissListener(
    private val onConfirm: () -> Unit,
    private val dialog: LtrDialog) : (View) -> Unit {
    override fun invoke(p1: View) {
        onConfirm.invoke()
        dialog.dismiss()
    }
}
