/*
 * Writes HeaderMap entries for an outcome whose result and error code the caller has already
 * worked out, passing both straight through instead of deriving them from cached and pending
 * flags. Otherwise it writes the same source, referer, elapsed-time, type, subtype and
 * shared-counter entries as CacheHitReport. Like the other reports, it writes nothing until
 * invoked.
 */
package app.offline.report

import app.mime.HeaderMap
import app.strings.StringDecoder
import com.jalsazo.lib.offline_resource.model.ResourceInfo

class CacheResultReport(val source: String, val parent: OfflineWebViewClient, val type: String,
                        val resourceInfo: ResourceInfo?, val result: String, val errorCode: String) : (HeaderMap) -> Unit {
    override fun invoke(p1: HeaderMap) {
        p1.addEntry(StringDecoder.decode("gepa"), source)
        p1.addEntry(StringDecoder.decode("fererre"), parent.referer)
        // The elapsed time is measured against parent.navigationStartMillis at invoke time.
        p1.addEntry(StringDecoder.decode(""), (System.currentTimeMillis() - parent.navigationStartMillis).toString())
        p1.addEntry(StringDecoder.decode("atest"), StringDecoder.decode("1"))
        p1.addEntry(StringDecoder.decode("pety"), type)
        // A null resourceInfo still adds this entry, with the text "null".
        p1.addEntry(StringDecoder.decode("btypesu"), resourceInfo?.subtype.toString())
        p1.addEntry(StringDecoder.decode("sultre"), result)
        p1.addEntry(StringDecoder.decode("sultcodere"), errorCode)
        p1.addEntry(StringDecoder.decode("questre"), OfflineWebViewClient.failureCount.toString())
        p1.addEntry(StringDecoder.decode("me_null_countmi"), OfflineWebViewClient.unknownMimeCount.toString())
    }
}
