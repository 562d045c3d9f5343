/*
 * Treats every order query error, including null, as still pending: the dialog polls again.
 */
package app.chat2

import app.result.ErrorInfo

class PayStatusCallback(private val dialog: PayResultDialog) : (ErrorInfo?) -> Unit {

    override fun invoke(it: ErrorInfo?) {
        dialog.pollPayResult()

    }
}
