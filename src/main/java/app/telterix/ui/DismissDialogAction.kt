/*
 * Error callback that closes the profile fragment's dialog, if one exists, and ignores the error
 * itself.
 */
package app.telterix.ui

import app.result.ErrorInfo

class DismissDialogAction(private val fragment: ProfileInfoDialog) : (ErrorInfo) -> Unit {
    override fun invoke(p1: ErrorInfo) {
        fragment.dialog?.dismiss()
    }
}
