/*
 * Models an immutable proto3 message that holds an order-info sub-message, a string-to-string map,
 * a checksum string and three optional result sub-messages, and converts it to and from protobuf
 * bytes through the companion ADAPTER. Size calculation, both encoders and the decoder use the
 * same tag numbers (1, 2, 5, 20, 21, 23), so encodedSize must count exactly what encode writes. A
 * field at its default (null sub-message or empty checksum) is left off the wire and comes back as
 * that default on decode. Tags the decoder does not recognize are kept in unknownFields and
 * written back out after the known fields.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every property is read-only, so the hash cached in hashCode never goes stale; derive a changed
 * message with copy instead.
 */
class CreateSpayOrderRsp(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.pbspay.SpayOrderInfo#ADAPTER",
        jsonName = "orderInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val orderInfo: SpayOrderInfo? = null,
    ext: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val checksum: String = "",
    @field:WireField(
        tag = 20,
        adapter = "com.jalsazo.lib.pbspay.GooglePlayResult#ADAPTER",
        jsonName = "googlePlayResult",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val googlePlayResult: GooglePlayResult? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.jalsazo.lib.pbspay.ApplePayResult#ADAPTER",
        jsonName = "applePayResult",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val applePayResult: ApplePayResult? = null,
    @field:WireField(
        tag = 23,
        adapter = "com.jalsazo.lib.pbspay.ThirdPartyPayResult#ADAPTER",
        jsonName = "thirdPartyResult",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val thirdPartyResult: ThirdPartyPayResult? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CreateSpayOrderRsp, Nothing>(ADAPTER, unknownFields) {
    /**
     * ext is declared in the body rather than as a constructor property so the incoming map can go
     * through immutableCopyOf before it is stored; the annotation keeps its tag 2 and schemaIndex
     * 1, between orderInfo and checksum.
     */
    @field:WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    val ext: Map<String, String> = immutableCopyOf("ext", ext)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws AssertionError; the hidden deprecation keeps it out of Kotlin callers' view,
     * and copy is the way to get a modified message.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * unknownFields take part in equality, so two messages decoded from bytes that differ only in
     * an unrecognized tag are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateSpayOrderRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (orderInfo != other.orderInfo) return false
        if (ext != other.ext) return false
        if (checksum != other.checksum) return false
        if (googlePlayResult != other.googlePlayResult) return false
        if (applePayResult != other.applePayResult) return false
        if (thirdPartyResult != other.thirdPartyResult) return false
        return true
    }

    /**
     * Caches the result in the base class's hashCode slot, with 0 meaning not yet computed; if the
     * combined value is itself 0, it is recomputed on every call. Each field is folded in with a
     * multiplier of 37, and a null sub-message contributes 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (orderInfo?.hashCode() ?: 0)
            result = result * 37 + ext.hashCode()
            result = result * 37 + checksum.hashCode()
            result = result * 37 + (googlePlayResult?.hashCode() ?: 0)
            result = result * 37 + (applePayResult?.hashCode() ?: 0)
            result = result * 37 + (thirdPartyResult?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only present sub-messages and a non-empty ext are listed, but checksum is always listed,
     * passed through sanitize; unknownFields are never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (orderInfo != null) result += """order_info=$orderInfo"""
        if (ext.isNotEmpty()) result += """ext=$ext"""
        result += """checksum=${sanitize(checksum)}"""
        if (googlePlayResult != null) result += """google_play_result=$googlePlayResult"""
        if (applePayResult != null) result += """apple_pay_result=$applePayResult"""
        if (thirdPartyResult != null) result += """third_party_result=$thirdPartyResult"""
        return result.joinToString(prefix = "CreateSpayOrderRsp{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value; the ext map passes through the
     * constructor's immutableCopyOf again.
     */
    fun copy(
        orderInfo: SpayOrderInfo? = this.orderInfo,
        ext: Map<String, String> = this.ext,
        checksum: String = this.checksum,
        googlePlayResult: GooglePlayResult? = this.googlePlayResult,
        applePayResult: ApplePayResult? = this.applePayResult,
        thirdPartyResult: ThirdPartyPayResult? = this.thirdPartyResult,
        unknownFields: ByteString = this.unknownFields
    ): CreateSpayOrderRsp = CreateSpayOrderRsp(orderInfo, ext, checksum, googlePlayResult,
        applePayResult, thirdPartyResult, unknownFields)

    companion object {
        // FieldEncoding.LENGTH_DELIMITED is how this message is framed when it is nested in
        // another message; the type URL, PROTO_3 syntax and .proto path are descriptive metadata.
        @JvmField
        val ADAPTER: ProtoAdapter<CreateSpayOrderRsp> = object : ProtoAdapter<CreateSpayOrderRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            CreateSpayOrderRsp::class, 
            "type.googleapis.com/pbspay.CreateSpayOrderRsp", 
            Syntax.PROTO_3, 
            null, 
            "protobuf/api/pay/pay.proto"
        ) {
            // Built on first use and then reused; each map entry is written as its own tag-2
            // key/value record, so an empty map adds no bytes.
            private val extAdapter: ProtoAdapter<Map<String, String>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            // Has to agree byte for byte with encode, because the forward writer uses it for the
            // length prefix when this message is nested. Example: checksum "abc" alone costs one
            // key byte (5 shl 3 or 2 = 42), one length byte and three data bytes, 5 in total.
            override fun encodedSize(value: CreateSpayOrderRsp): Int {
                var size = value.unknownFields.size
                if (value.orderInfo != null) size += SpayOrderInfo.ADAPTER.encodedSizeWithTag(1,
                    value.orderInfo)
                size += extAdapter.encodedSizeWithTag(2, value.ext)
                if (value.checksum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                    value.checksum)
                if (value.googlePlayResult != null) size +=
                        GooglePlayResult.ADAPTER.encodedSizeWithTag(20, value.googlePlayResult)
                if (value.applePayResult != null) size +=
                        ApplePayResult.ADAPTER.encodedSizeWithTag(21, value.applePayResult)
                if (value.thirdPartyResult != null) size +=
                        ThirdPartyPayResult.ADAPTER.encodedSizeWithTag(23, value.thirdPartyResult)
                return size
            }

            // Writes fields in ascending tag order and appends unknownFields last, skipping null
            // sub-messages and an empty checksum.
            override fun encode(writer: ProtoWriter, value: CreateSpayOrderRsp) {
                if (value.orderInfo != null) SpayOrderInfo.ADAPTER.encodeWithTag(writer, 1,
                    value.orderInfo)
                extAdapter.encodeWithTag(writer, 2, value.ext)
                if (value.checksum != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                    value.checksum)
                if (value.googlePlayResult != null)
                    GooglePlayResult.ADAPTER.encodeWithTag(writer, 20, value.googlePlayResult)
                if (value.applePayResult != null)
                    ApplePayResult.ADAPTER.encodeWithTag(writer, 21, value.applePayResult)
                if (value.thirdPartyResult != null)
                    ThirdPartyPayResult.ADAPTER.encodeWithTag(writer, 23, value.thirdPartyResult)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the fields are emitted in the
            // opposite order, unknownFields first, to end up with the same byte sequence as the
            // forward encode; reordering these calls would change the output.
            override fun encode(writer: ReverseProtoWriter, value: CreateSpayOrderRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.thirdPartyResult != null)
                    ThirdPartyPayResult.ADAPTER.encodeWithTag(writer, 23, value.thirdPartyResult)
                if (value.applePayResult != null)
                    ApplePayResult.ADAPTER.encodeWithTag(writer, 21, value.applePayResult)
                if (value.googlePlayResult != null)
                    GooglePlayResult.ADAPTER.encodeWithTag(writer, 20, value.googlePlayResult)
                if (value.checksum != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                    value.checksum)
                extAdapter.encodeWithTag(writer, 2, value.ext)
                if (value.orderInfo != null) SpayOrderInfo.ADAPTER.encodeWithTag(writer, 1,
                    value.orderInfo)
            }

            // Every local starts at its default, so a field absent from the input is null, empty
            // or "" in the result.
            override fun decode(reader: ProtoReader): CreateSpayOrderRsp {
                var orderInfo: SpayOrderInfo? = null
                val ext = mutableMapOf<String, String>()
                var checksum: String = ""
                var googlePlayResult: GooglePlayResult? = null
                var applePayResult: ApplePayResult? = null
                var thirdPartyResult: ThirdPartyPayResult? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A repeated tag 1 replaces the earlier value rather than merging into it,
                        // and the same holds for tags 5, 20, 21 and 23.
                        1 -> orderInfo = SpayOrderInfo.ADAPTER.decode(reader)
                        // Each tag-2 record decodes to one entry that is added to the map; a key
                        // seen twice keeps the later value.
                        2 -> ext.putAll(extAdapter.decode(reader))
                        5 -> checksum = ProtoAdapter.STRING.decode(reader)
                        20 -> googlePlayResult = GooglePlayResult.ADAPTER.decode(reader)
                        21 -> applePayResult = ApplePayResult.ADAPTER.decode(reader)
                        23 -> thirdPartyResult = ThirdPartyPayResult.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields must come after the loop and pairs with the token
                // from beginMessage; it returns the bytes of every tag that went to
                // readUnknownField.
                return CreateSpayOrderRsp(
                    orderInfo = orderInfo,
                    ext = ext,
                    checksum = checksum,
                    googlePlayResult = googlePlayResult,
                    applePayResult = applePayResult,
                    thirdPartyResult = thirdPartyResult,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redacts each present sub-message through its own adapter and drops unknownFields,
            // while ext and checksum are kept unchanged.
            override fun redact(value: CreateSpayOrderRsp): CreateSpayOrderRsp =
                value.copy(
                    orderInfo = value.orderInfo?.let(SpayOrderInfo.ADAPTER::redact),
                    googlePlayResult = value.googlePlayResult?.let(GooglePlayResult.ADAPTER::redact),
                    applePayResult = value.applePayResult?.let(ApplePayResult.ADAPTER::redact),
                    thirdPartyResult = value.thirdPartyResult?.let(ThirdPartyPayResult.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        private
        const val serialVersionUID: Long = 0L

        // Lets Android parcels carry this message by encoding and decoding it with ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<CreateSpayOrderRsp> = AndroidMessage.newCreator(ADAPTER)
    }
}
