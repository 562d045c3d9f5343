/*
 * Turns a Throwable into ParamMap entries. The id, type, resourceType, subType and from values go
 * in as given, followed by a fixed decoded error code and the throwable's message.
 */
package offline.download

import app.callbacks3.ResultCallback
import app.strings.StringDecoder
import app.zip.ParamMap
import kotlin.coroutines.Continuation

class ExceptionReport(val id: String, val type: String, val resourceType: String, val subType: String, val from: String, val error: Throwable, continuation: Continuation<*>) : (ParamMap) -> Unit {
    var callback: ResultCallback? = null
    override fun invoke(p1: ParamMap) {
        p1.addEntry(StringDecoder.decode("g_idta"), id)
        p1.addEntry(StringDecoder.decode("gepa"), type)
        p1.addEntry(StringDecoder.decode("pety"), resourceType)
        p1.addEntry(StringDecoder.decode("btypesu"), subType)
        p1.addEntry(StringDecoder.decode("ge_frompa"), from)
        p1.addEntry(StringDecoder.decode("ror_codeer"), StringDecoder.decode(""))
        // A Throwable with no message falls back to a decoded default, so the message entry is
        // always added.
        p1.addEntry(StringDecoder.decode("ror_messageer"), error.message ?: StringDecoder.decode(""))
    }
}
