/*
 * Click handler that runs an optional callback first and then dismisses the held dialog, ignoring
 * the view.
 */
package app.dialog4

import android.view.View
import app.base3.LtrDialog

class DismissWithCallbackClickHandler(
    val callback: (() -> Unit)?,
    val dialog: LtrDialog
) : (View?) -> Unit {
    override fun invoke(v: View?) {
        callback?.invoke()
        dialog.dismiss()
    }
}
