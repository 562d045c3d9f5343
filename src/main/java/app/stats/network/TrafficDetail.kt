/*
 * Holds one traffic record: url, service, method, a new flag, tx and rx byte counters, a count and
 * a type, with strings defaulting to empty. Equality, hashCode and copy are generated over all
 * eight properties; toString is hand-written.
 */
package app.stats.network

import app.callbacks.ImageDiscardingListener
import app.flags.StringAppender
import unnamed.MediaExtractorFactory
import app.strings.StringDecoder
import app.text.appendIntAndDecoded

data class TrafficDetail(
    val url: String? = "",
    val service: String? = "",
    val method: String? = "",
    val isNew: Boolean = false,
    var txBytes: Long = 0,
    var rxBytes: Long = 0,
    var count: Int = 0,
    val type: Int = 0
) {
    /**
     * Each helper gets the builder, a field and the literal naming the next field; the last call
     * is given ")" and its result is returned.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("afficDetail(url=Tr"))
        ImageDiscardingListener.appendString(sb, url, "service=, ")
        ImageDiscardingListener.appendString(sb, service, "method=, ")
        ImageDiscardingListener.appendString(sb, method, "isNew=, ")
        StringAppender.appendBoolean(sb, isNew, "txBytes=, ")
        MediaExtractorFactory.appendLong(sb, txBytes, "rxBytes=, ")
        MediaExtractorFactory.appendLong(sb, rxBytes, "count=, ")
        appendIntAndDecoded(sb, count, "type=, ")
        return MediaExtractorFactory.appendIntAndFinish(sb, type, ")")
    }
}
