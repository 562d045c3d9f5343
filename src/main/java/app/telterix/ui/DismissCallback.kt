/*
 * Closes the fragment's loading dialog whenever a request reports an error.
 */
package app.telterix.ui

import app.result.ErrorInfo

class DismissCallback(private val fragment: ProfileInfoDialog) : (ErrorInfo) -> Unit {

    override fun invoke(error: ErrorInfo) {
        fragment.defaultDialog?.dismiss()
    }
}
