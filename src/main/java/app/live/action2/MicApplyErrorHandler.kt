/*
 * Logs an ErrorInfo by writing a decoded prefix into a StringBuilder, adding the labelled error
 * code through StringAppends, then passing the message and a decoded tag to LogAppends.
 */
package app.live.action2

import builders.LogAppends
import builders.StringAppends
import decoder.StringDecoder
import app.result.ErrorInfo

object MicApplyErrorHandler : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        val tag = StringDecoder.decode("omApplyMicViewModelRo")
        val builder = StringBuilder()
        // Only this prefix literal sets this handler apart from the other handlers that use the
        // same tag.
        builder.append(StringDecoder.decode("ceptTakMic error: code=ac"))
        StringAppends.appendWithLabel(builder, error.code, "essage=,m")
        LogAppends.appendAndLog(builder, error.message, tag)
    }
}
