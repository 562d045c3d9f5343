/*
 * Fills a HeaderMap with entries about one resource request, where every key comes from
 * StringDecoder.decode. The values come from three places: the constructor arguments, the parent
 * OfflineWebViewClient's referer and navigation start time, and the shared counters on
 * OfflineWebViewClient's companion. The class itself serves as the (HeaderMap) -> Unit callback,
 * so nothing is written until something invokes it.
 */
package app.offline.report

import app.mime.HeaderMap
import app.strings.StringDecoder
import com.jalsazo.lib.offline_resource.model.ResourceInfo

class CacheHitReport(val source: String, val parent: OfflineWebViewClient, val type: String,
                     val resourceInfo: ResourceInfo?, val isCached: Boolean, val isPending: Boolean, val count: Int) : (HeaderMap) -> Unit {
    override fun invoke(p1: HeaderMap) {
        p1.addEntry(StringDecoder.decode("gepa"), source)
        p1.addEntry(StringDecoder.decode("fererre"), parent.referer)
        // The elapsed milliseconds since parent.navigationStartMillis are measured when invoke
        // runs, not when the report is constructed.
        p1.addEntry(StringDecoder.decode(""), (System.currentTimeMillis() - parent.navigationStartMillis).toString())
        p1.addEntry(StringDecoder.decode("atest"), StringDecoder.decode("1"))
        p1.addEntry(StringDecoder.decode("pety"), type)
        // A null resourceInfo makes the safe call yield null, and toString turns that into the
        // text "null" instead of skipping the entry.
        p1.addEntry(StringDecoder.decode("btypesu"), resourceInfo?.subtype.toString())
        p1.addEntry(StringDecoder.decode("sultre"), OfflineWebViewClient.flagsCode(isCached, isPending))
        // When type is empty, the decoded "1" is written only if isCached and isPending are both
        // true. For any other type, isPending alone decides: type "x" with isCached false and
        // isPending true gives "1".
        p1.addEntry(StringDecoder.decode("sultcodere"), if(type == "") if(isCached && isPending) StringDecoder.decode("1") else
            StringDecoder.decode("0") else if(isPending) StringDecoder.decode("1") else StringDecoder.decode("0"))
        p1.addEntry(StringDecoder.decode(""), count.toString())
        // Both counters are read from the companion at invoke time, so they show whatever totals
        // exist at that moment.
        p1.addEntry(StringDecoder.decode("questre"), OfflineWebViewClient.failureCount.toString())
        p1.addEntry(StringDecoder.decode("me_null_countmi"), OfflineWebViewClient.unknownMimeCount.toString())
    }
}
