/*
 * Generic pair of a Long key and any value. The data class still compares key and value in equals
 * and hashCode. Only toString is custom, writing the key through
 * MediaExtractorFactory.appendLongAndDecoded.
 */
package app.sparse

import strings.StringDecoder
import unnamed.MediaExtractorFactory

/**
 * 通用键值对类，用于返回带键的数据
 */
data class LongObjectPair<B>(val key: Long, val value: B) {

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decodeString("ngObjectPair(first=Lo"))
        MediaExtractorFactory.appendLongAndDecoded(builder, key, "second=, ")
        return builder.append(value).append(StringDecoder.decodeString(")")).toString()
    }
}
