/*
 * Dismisses the given dialog on any error, ignoring the Throwable.
 */
package pk.peldetra

import app.base3.LtrDialog

class DismissOnErrorHandler(val dialog: LtrDialog) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) { dialog.dismiss() }
}
