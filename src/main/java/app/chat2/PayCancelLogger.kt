package app.chat2

import app.common.LoggingManager
import app.result.ErrorInfo

/**
 * Only logs a cancelled payment's error message. It does not change any state.
 */
object PayCancelLogger : Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        LoggingManager.logD("HalfPayResultActivity", "pay cancel call error " + errorInfo.message)
    }
}
