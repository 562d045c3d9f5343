/*
 * Wraps an optional DetectStatus callback: it forwards the result first, then logs success or
 * failure depending on isOk().
 */
package app.callreport

import app.report2.DetectStatus

class GazeIssueCallback(val callback: ((DetectStatus) -> Unit)?) : (DetectStatus) -> Unit{
    override fun invoke(result: DetectStatus) {
        // A null callback only skips forwarding; the logging still happens.
        callback?.invoke(result)
        val _EHTag = "Go" + "ldenEyeHelper"
        if (result.isOk()) {
            app.config13.Logger2.logInfo(_EHTag, "po"+"stGazeIssueBySignal success")
        } else {
            app.config13.Logger2.logError(_EHTag, "po"+"stGazeIssueBySignal fail")
        }
    }
}
