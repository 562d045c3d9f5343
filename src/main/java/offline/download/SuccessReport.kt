/*
 * Fills a report parameter map for a successful step. The project id, page, project type, sub type
 * and source page go under decoded keys, and a sixth decoded key gets a decoded constant; unlike
 * the failure reports, no ReportParams helper is called.
 */
package offline.download

import codec.StringCodec
import app.zip.ParamMap

class SuccessReport(
    val projectId: String,
    val pageName: String,
    val projectType: String,
    val subType: String,
    val fromPage: String
) : Function1<ParamMap, Unit> {
    override fun invoke(p1: ParamMap) {
        val b = p1
        b.addEntry(StringCodec.decode("g_idta"), projectId)
        b.addEntry(StringCodec.decode("gepa"), pageName)
        b.addEntry(StringCodec.decode("pety"), projectType)
        b.addEntry(StringCodec.decode("btypesu"), subType)
        b.addEntry(StringCodec.decode("ge_frompa"), fromPage)
        b.addEntry(StringCodec.decode("ror_codeer"), StringCodec.decode("0"))
    }
}
