/*
 * Logs an ErrorInfo by writing a decoded prefix into a StringBuilder, adding the error code with a
 * label through StringAppends, then passing the message and a decoded tag to LogAppends.
 */
package app.live.action2

import builders.LogAppends
import builders.StringAppends
import decoder.StringDecoder
import app.result.ErrorInfo

object ApplicantListErrorHandler : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        val tag = StringDecoder.decode("omApplyMicViewModelRo")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("cApplicantList error: code=mi"))
        StringAppends.appendWithLabel(builder, error.code, "essage=,m")
        // The decoded tag literal here is the same one used by the three Mic error handlers in
        // this package, so all four log under one tag.
        LogAppends.appendAndLog(builder, error.message, tag)
    }
}
