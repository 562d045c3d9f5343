/*
 * Click handler that dismisses the given LtrDialog, ignoring the clicked view.
 */
package app.dialog6

import android.view.View
import app.base3.LtrDialog

class DialogDismissAction(private val dialog: LtrDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
