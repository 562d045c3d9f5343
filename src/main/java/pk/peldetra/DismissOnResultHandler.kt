/*
 * Closes only the loading dialog on an ErrorInfo; the matching dialog stays.
 */
package pk.peldetra

import app.result.ErrorInfo

class DismissOnResultHandler(val dialog: PkMatchingDialog) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
            dialog.defaultDialog?.dismiss()
        }
}
