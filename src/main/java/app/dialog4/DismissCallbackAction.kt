/*
 * Runs the callback and then dismisses the dialog; if the callback throws, the dialog stays open.
 */
package app.dialog4

import android.view.View
import app.base3.LtrDialog

class DismissCallbackAction(
    private val callback: () -> Unit,
    private val dialog: LtrDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        callback()
        dialog.dismiss()
    }
}
