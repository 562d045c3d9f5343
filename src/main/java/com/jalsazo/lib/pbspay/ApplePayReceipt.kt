/*
 * Defines a proto3 message holding four strings under tags 1, 2, 3 and 10, plus a Wire
 * ProtoAdapter that measures, encodes, decodes and redacts it. On encode, any field equal to "" is
 * skipped, and encodedSize and both encode paths apply the same tests so the size they report
 * matches the bytes written. Decoding keeps the bytes of unrecognised tags in unknownFields; they
 * are written back on encode and count in equals and hashCode. The same adapter backs the
 * Parcelable CREATOR, so parceling goes through these protobuf bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.StringDecoder

/**
 * Immutable value type whose constructor fields mirror the wire tags; the gap between tag 3 and
 * tag 10 means data under tags 4 to 9 is not dropped on decode but ends up in unknownFields.
 */
class ApplePayReceipt(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val receipt: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "purchaseId",
        schemaIndex = 1
    )
    val purchase_id: String,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val environment: String,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "originalTransactionId",
        schemaIndex = 3
    )
    val original_transaction_id: String,
    unknownFields: ByteString
) : AndroidMessage<ApplePayReceipt, Nothing>(ADAPTER,
    unknownFields
) {

    companion object {
        /**
         * Single shared adapter for the message; the type URL and proto path are each built by
         * joining two literals, and Syntax.PROTO_3 matches the OMIT_IDENTITY labels on every
         * field.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ApplePayReceipt> = object : ProtoAdapter<ApplePayReceipt>(
            FieldEncoding.LENGTH_DELIMITED,
            ApplePayReceipt::class,
            "ty".plus("pe.googleapis.com/pbspay.ApplePayReceipt"),
            Syntax.PROTO_3,
            null,
            "pr".plus("otobuf/api/pay/common.proto")
        ) {
            // For example, receipt "abc" adds 5 bytes (one key byte for tag 1 with wire type 2,
            // one length byte, three data bytes), and the other fields left at "" add nothing.
            override fun encodedSize(`value`: ApplePayReceipt): Int {
                var size = value.unknownFields.size
                if (value.receipt != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.receipt)
                if (value.purchase_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.purchase_id)
                if (value.environment != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.environment)
                if (value.original_transaction_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.original_transaction_id)
                return size
            }

            // Known fields go out in ascending tag order, followed by the retained unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: ApplePayReceipt) {
                if (value.receipt != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.receipt)
                if (value.purchase_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.purchase_id)
                if (value.environment != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.environment)
                if (value.original_transaction_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.original_transaction_id)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end, so the steps here run in the
            // opposite order to the forward encode and give the same byte layout.
            override fun encode(writer: ReverseProtoWriter, `value`: ApplePayReceipt) {
                writer.writeBytes(value.unknownFields)
                if (value.original_transaction_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.original_transaction_id)
                if (value.environment != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.environment)
                if (value.purchase_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.purchase_id)
                if (value.receipt != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.receipt)
            }

            // Fields that do not appear in the input keep the starting values set below; if a tag
            // repeats, the last value read wins.
            override fun decode(reader: ProtoReader): ApplePayReceipt {
                var receipt: String = StringDecoder.decode("")
                var purchase_id: String = StringDecoder.decode("")
                var environment: String = StringDecoder.decode("")
                var original_transaction_id: String = StringDecoder.decode("")
                // forEachTag loops until the message ends and returns the raw bytes collected by
                // readUnknownField for any tag not matched below.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> receipt = ProtoAdapter.STRING.decode(reader)
                        2 -> purchase_id = ProtoAdapter.STRING.decode(reader)
                        3 -> environment = ProtoAdapter.STRING.decode(reader)
                        10 -> original_transaction_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ApplePayReceipt(
                    receipt = receipt,
                    purchase_id = purchase_id,
                    environment = environment,
                    original_transaction_id = original_transaction_id,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared; none of the fields is marked for redaction, so
            // all four strings survive unchanged.
            override fun redact(`value`: ApplePayReceipt): ApplePayReceipt = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0L

        /**
         * Parcel read and write are delegated to ADAPTER, so a parceled instance round-trips
         * through its encoded bytes, including unknownFields.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApplePayReceipt> = AndroidMessage.newCreator(ADAPTER)
    }

    /**
     * No-argument form: all strings "" and no unknown bytes, which encodes to zero bytes.
     */
    constructor() : this("", "", "", "", ByteString.EMPTY)

    /**
     * Keeps the four fields and replaces only the unknown bytes; redact relies on this.
     */
    fun copy(unknownFields: ByteString): ApplePayReceipt =
        ApplePayReceipt(receipt, purchase_id, environment, original_transaction_id, unknownFields)

    /**
     * Always throws an AssertionError, so callers must build instances through the constructors.
     */
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        // The message is kept in two swapped parts and joined here
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    /**
     * unknownFields is compared first, so two messages with equal fields but different retained
     * unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApplePayReceipt) return false
        if (unknownFields != other.unknownFields) return false
        if (receipt != other.receipt) return false
        if (purchase_id != other.purchase_id) return false
        if (environment != other.environment) return false
        if (original_transaction_id != other.original_transaction_id) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, and 0 means not yet computed; a hash
     * that really is 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + receipt.hashCode()
            result = result * 37 + purchase_id.hashCode()
            result = result * 37 + environment.hashCode()
            result = result * 37 + original_transaction_id.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Each string passes through Wire's sanitize before it is joined with the separator, prefix
     * and suffix that StringDecoder returns.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "receipt=${sanitize(receipt)}"
        result += "purchase_id=${sanitize(purchase_id)}"
        result += "environment=${sanitize(environment)}"
        result += "original_transaction_id=${sanitize(original_transaction_id)}"
        return result.joinToString(
            StringDecoder.decode(", "),
            StringDecoder.decode("plePayReceipt{Ap"),
            StringDecoder.decode("}")
        )
    }
}
