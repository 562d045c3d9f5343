/*
 * Writes ParamMap entries for an id with a fixed decoded source literal and a "0" error code. The
 * count goes under the key that the other reports use for type.
 */
package offline.download

import app.strings.StringDecoder
import app.zip.ParamMap

class AssetFailureReport(val id: String, val count: Int, val type: String?) : (ParamMap) -> Unit {
    override fun invoke(p1: ParamMap) {
        p1.addEntry(StringDecoder.decode("g_idta"), id)
        p1.addEntry(StringDecoder.decode("gepa"), StringDecoder.decode("om_assetsfr"))
        p1.addEntry(StringDecoder.decode("pety"), count.toString())
        // A null type is written as the text "null".
        p1.addEntry(StringDecoder.decode("btypesu"), type.toString())
        p1.addEntry(StringDecoder.decode("ror_codeer"), StringDecoder.decode("0"))
    }
}
