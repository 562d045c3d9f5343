/*
 * Logs an ErrorInfo by writing a decoded prefix into a StringBuilder, adding the labelled error
 * code through StringAppends, then passing the message and a decoded tag to LogAppends.
 */
package app.live.action2

import builders.LogAppends
import builders.StringAppends
import decoder.StringDecoder
import app.result.ErrorInfo

object MicTakeErrorHandler : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        val tag = StringDecoder.decode("omApplyMicViewModelRo")
        val builder = StringBuilder()
        // Only this prefix literal sets this handler apart from the others sharing its tag.
        builder.append(StringDecoder.decode("reeTakMic error: code=ag"))
        StringAppends.appendWithLabel(builder, error.code, "essage=,m")
        LogAppends.appendAndLog(builder, error.message, tag)
    }
}
