/*
 * Fills a report parameter map with one download result. ParseResourceFlow passes an instance to
 * EventReporter.report when a downloaded file fails its MD5 check.
 */
package offline.download

import app.zip.ParamMap
import params.ReportParams
import text.StringDecoder

class DownloadResultLogger(private val id: String?, private val fromPatch: Boolean, private val url: String?, private val typeName: String?, private val subType: String?,
    private val message: String?) : Function1<ParamMap, Unit> {

    override fun invoke(onSetOfParams: ParamMap) {
        onSetOfParams.addEntry(StringDecoder.decode("g_idta"), id)
        onSetOfParams.addEntry(StringDecoder.decode("gepa"), url)
        onSetOfParams.addEntry(StringDecoder.decode("pety"), typeName)
        onSetOfParams.addEntry(StringDecoder.decode("btypesu"), subType)
        // The source value is one of two decoded labels, chosen by fromPatch.
        onSetOfParams.addEntry(StringDecoder.decode("ge_frompa"), StringDecoder.decode(if (fromPatch) "tchpa" else "llfu"))
        onSetOfParams.addEntry(ReportParams.putAndGetKey("00310", onSetOfParams, StringDecoder.decode("ror_codeer"), "ror_messageer"), message)
    }
}
