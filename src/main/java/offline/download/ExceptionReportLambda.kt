/*
 * Fills a report's ParamMap with the id, gepa, type, btypes and source values it was built with,
 * plus an error code and the failure's message.
 */
package offline.download

import params.ReportParams
import app.zip.ParamMap
import text.getString

class ExceptionReportLambda(private val idValue: String, private val gepaValue: String, private val typeValue: String, private val btypesValue: String, private val sourceValue: String, private val error: Throwable) : (ParamMap) -> Unit {
    override fun invoke(params: ParamMap) {




        params.addEntry(getString("g_idta"), idValue)
        params.addEntry(getString("gepa"), gepaValue)
        params.addEntry(getString("pety"), typeValue)
        params.addEntry(getString("btypesu"), btypesValue)
        params.addEntry(getString("ge_frompa"), sourceValue)
        // ReportParams.putAndNextKey handles the code "00710" and returns the key used for the
        // message. A null message falls back to the value of getString("").
        params.addEntry(ReportParams.putAndNextKey("00710", params, getString("ror_codeer"), "ror_messageer"), (error.message) ?: getString(""))
    }
}
