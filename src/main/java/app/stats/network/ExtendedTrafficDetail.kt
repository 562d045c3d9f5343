/*
 * Holds one traffic record with byte counters, a count, type codes, a channel and a provider;
 * strings default to empty. Being a data class, it gets equals, hashCode and copy over all eleven
 * properties, with only toString written by hand.
 */
package app.stats.network

import app.callbacks.ImageDiscardingListener
import app.flags.StringAppender
import unnamed.MediaExtractorFactory
import app.strings.StringDecoder
import app.text.appendIntAndDecoded

/**
 * txBytes, rxBytes and count are var; updating them changes equals and hashCode, so a record used
 * as a hash key is lost after an update.
 */
data class ExtendedTrafficDetail(
    val url: String? = "",
    val service: String? = "",
    val method: String? = "",
    val isNew: Boolean = false,
    var txBytes: Long = 0,
    var rxBytes: Long = 0,
    var count: Int = 0,
    val type: Int = 0,
    val channelId: String? = "",
    val bizType: Int = 0,
    val tripartiteType: Provider? = Provider.Agora
) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("oraDetail(url=Ag"))
        ImageDiscardingListener.appendString(sb, url, "service=, ")
        ImageDiscardingListener.appendString(sb, service, "method=, ")
        ImageDiscardingListener.appendString(sb, method, "isNew=, ")
        StringAppender.appendBoolean(sb, isNew, "txBytes=, ")
        MediaExtractorFactory.appendLong(sb, txBytes, "rxBytes=, ")
        MediaExtractorFactory.appendLong(sb, rxBytes, "count=, ")
        appendIntAndDecoded(sb, count, "type=, ")
        appendIntAndDecoded(sb, type, "channelId=, ")
        ImageDiscardingListener.appendString(sb, channelId, "bizType=, ")
        appendIntAndDecoded(sb, bizType, "tripartiteType=, ")
        // tripartiteType is appended directly, so a null provider prints as null.
        return sb.append(tripartiteType).append(StringDecoder.decode(")")).toString()
    }
}
