/*
 * Fills a report parameter map for a resource error with the project id, page, project type, sub
 * type and source page. The error message then goes under the key that ReportParams.putAndNextKey
 * returns, with "00710" passed as its first argument.
 */
package offline.download

import codec.StringCodec
import params.ReportParams
import app.zip.ParamMap

class ResourceErrorReport(
    val projectId: String,
    val pageName: String,
    val projectType: String,
    val subType: String,
    val fromPage: String,
    val error: Throwable
) : Function1<ParamMap, Unit> {
    override fun invoke(p1: ParamMap) {
        val b = p1
        b.addEntry(StringCodec.decode("g_idta"), projectId)
        b.addEntry(StringCodec.decode("gepa"), pageName)
        b.addEntry(StringCodec.decode("pety"), projectType)
        b.addEntry(StringCodec.decode("btypesu"), subType)
        b.addEntry(StringCodec.decode("ge_frompa"), fromPage)
        val messageKey = ReportParams.putAndNextKey("00710", b, StringCodec.decode("ror_codeer"), "ror_messageer")
        // A null message stores a decoded fallback instead of skipping the entry.
        b.addEntry(messageKey, error.message ?: StringCodec.decode(""))
    }
}
