package app.callreport

import signal.SignalResult

class GazeIssueCallback(val callback: ((SignalResult) -> Unit)?) : (SignalResult) -> Unit{
    override fun invoke(result: SignalResult) {
        // The wrapped callback runs first and may be null. Logging always follows, even if the
        // callback itself does nothing.
        callback?.invoke(result)
        val _EHTag = "Go" + "ldenEyeHelper"
        if (result.isOk()) {
            app.config13.Logger2.logInfo(_EHTag, "po"+"stGazeIssueBySignal success")
        } else {
            app.config13.Logger2.logError(_EHTag, "po"+"stGazeIssueBySignal fail")
        }
    }
}
