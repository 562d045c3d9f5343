/*
 * Error callback that dismisses its dialog and ignores the error it receives.
 */
package app.call

import app.base3.LtrDialog
import app.result.ErrorInfo

class DismissDialogAction(private val dialog: LtrDialog) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        dialog.dismiss()
    }
}
