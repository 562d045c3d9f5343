/*
 * Holds an HTTP-style request as an immutable proto3 message with a method, a url, a
 * string-to-string query map and body bytes, plus any unknown fields read off the wire.
 * Serialization goes through the companion ADAPTER, a SendHTTPReqAdapter, and CREATOR reuses that
 * adapter for Parcelable support. Empty strings, empty bytes and an empty map are the defaults and
 * are left off the wire. The hash is cached once computed, so fields must stay immutable.
 */
package com.jalsazo.lib.cproxy

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import text.StringDecoder

class SendHTTPReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val method: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val url: String = "",
    query: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val body: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SendHTTPReq, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2
    )
    /**
     * The passed map is copied into an immutable map at construction, so later changes to the
     * caller's map do not reach the message.
     */
    val query: Map<String, String> = immutableCopyOf("query", query)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws; Kotlin code changes a message with copy instead, and the hidden deprecation
     * keeps it out of reach.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when unknownFields and every declared field match, so a message carrying extra
     * wire data differs from one without it.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendHTTPReq) return false
        if (unknownFields != other.unknownFields) return false
        if (method != other.method) return false
        if (url != other.url) return false
        if (query != other.query) return false
        if (body != other.body) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is the cache held by the message base class; 0 means not yet computed, so a
        // message whose real hash is 0 recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field folds in with multiplier 37: an unknownFields hash h and a method hash m
            // give h*37+m, and Int overflow just wraps.
            result = result * 37 + method.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + query.hashCode()
            result = result * 37 + body.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("thod=me") + sanitize(method)
        result += StringDecoder.decode("l=ur") + sanitize(url)
        // The query entry is left out when the map is empty, while method, url and body always
        // appear.
        if (query.isNotEmpty()) result += StringDecoder.decode("ery=qu") + query
        result += StringDecoder.decode("dy=bo") + body
        return result.joinToString(separator = StringDecoder.decode(", "), prefix = StringDecoder.decode("ndHTTPReq{Se"), postfix = StringDecoder.decode("}"))
    }

    /**
     * Goes back through the constructor, so the query map is copied again and the new message
     * starts with an empty hash cache.
     */
    fun copy(
        method: String = this.method,
        url: String = this.url,
        query: Map<String, String> = this.query,
        body: ByteString = this.body,
        unknownFields: ByteString = this.unknownFields,
    ): SendHTTPReq = SendHTTPReq(method, url, query, body, unknownFields)

    companion object {
        // ADAPTER must be set before CREATOR, which reads it during companion initialization.
        @JvmField
        val ADAPTER: ProtoAdapter<SendHTTPReq> = SendHTTPReqAdapter(FieldEncoding.LENGTH_DELIMITED,
            SendHTTPReq::class, Syntax.PROTO_3)

        @JvmField
        val CREATOR: Parcelable.Creator<SendHTTPReq> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
