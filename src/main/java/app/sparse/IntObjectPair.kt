/*
 * Generic pair of an Int key and any value. toString writes a decoded prefix, then passes the key
 * to appendIntAndDecoded, then adds the value and a decoded suffix.
 */
package app.sparse

import strings.StringDecoder
import unnamed.appendIntAndDecoded

/**
 * 通用键值对数据类
 */
data class IntObjectPair<B>(val key: Int, val value: B) {

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decodeString("tObjectPair(first=In"))
        appendIntAndDecoded(builder, key, "second=, ")
        return builder.append(value).append(StringDecoder.decodeString(")")).toString()
    }
}
