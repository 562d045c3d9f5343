/*
 * Logs an ErrorInfo by writing a decoded prefix into a StringBuilder, adding the error code with a
 * label through StringAppends, then handing the message and a decoded tag to LogAppends.
 */
package app.live.action2

import builders.LogAppends
import builders.StringAppends
import decoder.StringDecoder
import app.result.ErrorInfo

object ContributionRankErrorHandler : (ErrorInfo) -> Unit {

    override fun invoke(error: ErrorInfo) {
        val tag = StringDecoder.decode("ntributionRankViewModelCo")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("tListIncomeBeans error: code=ge"))
        StringAppends.appendWithLabel(builder, error.code, "essage=,m")
        // Its tag literal differs from the one shared by the applicant-list and Mic handlers.
        LogAppends.appendAndLog(builder, error.message, tag)
    }

}
