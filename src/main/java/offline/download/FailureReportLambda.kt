/*
 * Adds the four identifying values to a report's ParamMap along with the code "00510". It differs
 * from the success version only in that code.
 */
package offline.download

import app.zip.ParamMap
import text.getString

class FailureReportLambda(private val idValue: String, private val gepaValue: String, private val typeValue: String, private val btypesValue: String) : (ParamMap) -> Unit {
    override fun invoke(params: ParamMap) {




        params.addEntry(getString("g_idta"), idValue)
        params.addEntry(getString("gepa"), gepaValue)
        params.addEntry(getString("pety"), typeValue)
        params.addEntry(getString("btypesu"), btypesValue)
        params.addEntry(getString("ror_codeer"), getString("00510"))
    }
}
