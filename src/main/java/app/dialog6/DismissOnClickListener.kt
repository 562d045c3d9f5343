/*
 * Dismisses the given dialog whenever invoked; the clicked view is ignored.
 */
package app.dialog6

import android.view.View
import app.base3.LtrDialog

class DismissOnClickListener(private val dialog: LtrDialog) : Function1<View, Unit> {
    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
