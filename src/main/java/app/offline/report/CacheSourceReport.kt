/*
 * Writes only the source, the parent's referer, the milliseconds elapsed since the parent's
 * navigationStartMillis and three fixed decoded "0" values into a HeaderMap. The result is
 * CacheMissReport's entry set without its trailing count.
 */
package app.offline.report

import app.mime.HeaderMap
import app.strings.StringDecoder

class CacheSourceReport(val source: String, val parent: OfflineWebViewClient) : (HeaderMap) -> Unit {
    override fun invoke(p1: HeaderMap) {
        p1.addEntry(StringDecoder.decode("gepa"), source)
        p1.addEntry(StringDecoder.decode("fererre"), parent.referer)
        p1.addEntry(StringDecoder.decode(""), (System.currentTimeMillis() - parent.navigationStartMillis).toString())
        p1.addEntry(StringDecoder.decode("atest"), StringDecoder.decode("0"))
        p1.addEntry(StringDecoder.decode("sultre"), StringDecoder.decode("0"))
        p1.addEntry(StringDecoder.decode("sultcodere"), StringDecoder.decode("0"))
    }
}
