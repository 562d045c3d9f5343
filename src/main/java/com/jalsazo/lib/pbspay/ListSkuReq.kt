/*
 * Defines a proto3 request that carries a client type, two string lists and a string-to-string
 * map. Encoding is handed to ListSkuReqAdapter, and the Parcelable creator reuses that adapter.
 * The constructor stores each collection through Wire's immutableCopyOf, and equality, hashing and
 * toString all work on those stored values. When a tag is absent, decoding yields
 * SPAY_CLIENT_TYPE_NONE or an empty collection.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import app.billing.SpayClientType
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.StringDecoder

class ListSkuReq(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.pbspay.SpayClientType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "clientType",
        schemaIndex = 0
    )
    val client_type: SpayClientType = SpayClientType.SPAY_CLIENT_TYPE_NONE,
    payment_apps: List<String> = emptyList(),
    pay_types: List<String> = emptyList(),
    ext: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ListSkuReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 2 is repeated: each element is its own occurrence of the tag, and the list keeps the
     * order in which elements arrive.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "paymentApps",
        schemaIndex = 1
    )
    /**
     * The property holds immutableCopyOf's result rather than the raw argument, so this message
     * does not expose the caller's mutable list.
     */
    val payment_apps: List<String> = immutableCopyOf(StringDecoder.decode("yment_appspa"), payment_apps)

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "payTypes",
        schemaIndex = 2
    )
    val pay_types: List<String> = immutableCopyOf(StringDecoder.decode("y_typespa"), pay_types)

    /**
     * Tag 10 is a map. Decoded entries are merged in the order they arrive, so a repeated key
     * keeps its last value.
     */
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
    )
    val ext: Map<String, String> = immutableCopyOf(StringDecoder.decode("tex"), ext)

    /**
     * This always throws; instances come from the constructor, from copy or from the adapter.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * The collections are compared by content, so two requests with the same elements in the same
     * order are equal even if they were built from different list instances.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListSkuReq) return false
        if (unknownFields != other.unknownFields) return false
        if (client_type != other.client_type) return false
        if (payment_apps != other.payment_apps) return false
        if (pay_types != other.pay_types) return false
        if (ext != other.ext) return false
        return true
    }

    /**
     * The hash is cached in the same way as in other Wire messages, so a result of 0 is computed
     * again on every call. Each field is folded in as result * 37 + field hash, in declaration
     * order.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + client_type.hashCode()
            result = result * 37 + payment_apps.hashCode()
            result = result * 37 + pay_types.hashCode()
            result = result * 37 + ext.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Collections are printed only when they are non-empty, so a default request prints only
     * client_type. The ext entries are printed without sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """client_type=$client_type"""
        if (payment_apps.isNotEmpty()) result += """payment_apps=${sanitize(payment_apps)}"""
        if (pay_types.isNotEmpty()) result += """pay_types=${sanitize(pay_types)}"""
        if (ext.isNotEmpty()) result += """ext=$ext"""
        return result.joinToString(
            prefix = StringDecoder.decode("stSkuReq{Li"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Keeps all four fields and replaces only unknownFields, which is how redact removes them.
     */
    fun copy(unknownFields: ByteString): ListSkuReq =
        ListSkuReq(client_type, payment_apps, pay_types, ext, unknownFields)

    companion object {
        // ADAPTER is an instance of ListSkuReqAdapter, and the superclass constructor receives
        // this same object.
        @JvmField
        val ADAPTER: ProtoAdapter<ListSkuReq> = ListSkuReqAdapter(
            FieldEncoding.LENGTH_DELIMITED, ListSkuReq::class, Syntax.PROTO_3
        )

        // This must come after ADAPTER so that it captures an adapter that is already initialised.
        @JvmField
        val CREATOR: Parcelable.Creator<ListSkuReq> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
