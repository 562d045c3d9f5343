/*
 * Function-typed click handler that ignores the view it receives and dismisses the dialog it was
 * built with.
 */
package app.dialog6

import android.view.View
import app.base3.LtrDialog

class DismissClickListener(private val dialog: LtrDialog) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }
}
