/*
 * Logs a payment-cancel error message; it fits wherever an (ErrorInfo) -> Unit callback is
 * expected.
 */
package app.chat2

import app.config13.Logger2
import app.result.ErrorInfo

object PayCancelLogger : Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        Logger2.logD("HalfPayResultActivity", "pay cancel call error " + errorInfo.message)
    }
}
