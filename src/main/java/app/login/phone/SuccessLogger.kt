/*
 * Logs a warning under the presenter's tag when the consent request succeeds, ignoring the Void
 * result.
 */
package app.login.phone

import app.config13.Logger

object SuccessLogger : (Void?) -> Unit {
    override fun invoke(it: Void?) {
        val head = "sk on Success.ta".substring(0, 14)
        Logger.logWarning(SmsCodePresenter.logTag, "sk on Success.ta".substring(14, 16) + head)
    }
}
