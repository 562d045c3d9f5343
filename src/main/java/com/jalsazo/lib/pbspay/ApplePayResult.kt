/*
 * Defines a proto3 message with two strings, two int64 values and one more string under tags 1 to
 * 5, plus a Wire ProtoAdapter for sizing, forward and reverse encoding, decoding and redaction. A
 * field equal to "" or 0L is left off the wire, and encodedSize and both encode methods share
 * these checks so the size matches the bytes written. Decoding collects unrecognised tags into
 * unknownFields, which are written back out and take part in equality and hashing. The Parcelable
 * CREATOR uses the same adapter, so parceled instances travel as protobuf bytes.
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
 * Immutable message; uid and pay_amount are signed 64-bit values encoded as plain varints, so a
 * negative value takes the full ten varint bytes on the wire.
 */
class ApplePayResult(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val mid: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val uid: Long,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "orderNo",
        schemaIndex = 2
    )
    val order_no: String,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "payOrderId",
        schemaIndex = 3
    )
    val pay_order_id: String,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "payAmount",
        schemaIndex = 4
    )
    val pay_amount: Long,
    unknownFields: ByteString
) : AndroidMessage<ApplePayResult, Nothing>(ADAPTER,
    unknownFields
) {
    companion object {
        /**
         * Shared adapter instance; the type URL and proto file path are each formed by joining two
         * string literals.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ApplePayResult> = object : ProtoAdapter<ApplePayResult>(
            FieldEncoding.LENGTH_DELIMITED,
            ApplePayResult::class,
            "ty".plus("pe.googleapis.com/pbspay.ApplePayResult"),
            Syntax.PROTO_3,
            null,
            "pr".plus("otobuf/api/pay/pay.proto")
        ) {
            // Worked size: mid "abc" gives 1 key + 1 length + 3 data = 5 bytes, and uid 300 gives
            // 1 key byte + 2 varint bytes = 3, so 8 bytes in total plus any unknown bytes.
            override fun encodedSize(`value`: ApplePayResult): Int {
                var size = value.unknownFields.size
                if (value.mid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mid)
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid)
                if (value.order_no != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.order_no)
                if (value.pay_order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.pay_order_id)
                if (value.pay_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.pay_amount)
                return size
            }

            // Writes tags 1 to 5 in ascending order, then appends unknownFields unchanged.
            override fun encode(writer: ProtoWriter, `value`: ApplePayResult) {
                if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mid)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
                if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_no)
                if (value.pay_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pay_order_id)
                if (value.pay_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.pay_amount)
                writer.writeBytes(value.unknownFields)
            }

            // Runs back to front because ReverseProtoWriter prepends its output, so unknownFields
            // are written first here and still end up last in the bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: ApplePayResult) {
                writer.writeBytes(value.unknownFields)
                if (value.pay_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.pay_amount)
                if (value.pay_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pay_order_id)
                if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_no)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
                if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mid)
            }

            // Starting values stand for fields the input leaves out; each matching tag overwrites
            // its variable, so a repeated tag keeps the last value.
            override fun decode(reader: ProtoReader): ApplePayResult {
                var mid: String = StringDecoder.decode("")
                var uid: Long = 0L
                var order_no: String = StringDecoder.decode("")
                var pay_order_id: String = StringDecoder.decode("")
                var pay_amount: Long = 0L
                // forEachTag returns the bytes that readUnknownField gathered for tags other than
                // 1 to 5.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> mid = ProtoAdapter.STRING.decode(reader)
                        2 -> uid = ProtoAdapter.INT64.decode(reader)
                        3 -> order_no = ProtoAdapter.STRING.decode(reader)
                        4 -> pay_order_id = ProtoAdapter.STRING.decode(reader)
                        5 -> pay_amount = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ApplePayResult(
                    mid = mid,
                    uid = uid,
                    order_no = order_no,
                    pay_order_id = pay_order_id,
                    pay_amount = pay_amount,
                    unknownFields = unknownFields
                )
            }

            // Removes only the unknown bytes; the identifiers and amount are kept because no field
            // carries a redaction flag.
            override fun redact(`value`: ApplePayResult): ApplePayResult = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0L

        /**
         * Creator delegates to ADAPTER, so writing to and reading from a Parcel round-trips every
         * field and the unknown bytes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApplePayResult> = AndroidMessage.newCreator(ADAPTER)
    }

    /**
     * Identity instance: strings "", numbers 0L and no unknown bytes, so encodedSize returns 0.
     */
    constructor() : this("", 0L, "", "", 0L, ByteString.EMPTY)

    /**
     * Copies all five fields with new unknown bytes; redact calls this with ByteString.EMPTY.
     */
    fun copy(unknownFields: ByteString): ApplePayResult =
        ApplePayResult(mid, uid, order_no, pay_order_id, pay_amount, unknownFields)

    /**
     * This type offers no builder, so the call always ends in an AssertionError.
     */
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        // The message is kept in two swapped parts and joined here
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    /**
     * Checks the unknown bytes before the fields, so a decoded copy carrying extra tags differs
     * from one built directly with the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApplePayResult) return false
        if (unknownFields != other.unknownFields) return false
        if (mid != other.mid) return false
        if (uid != other.uid) return false
        if (order_no != other.order_no) return false
        if (pay_order_id != other.pay_order_id) return false
        if (pay_amount != other.pay_amount) return false
        return true
    }

    /**
     * Computed once and stored in the inherited hashCode field, which is 0 until first use; each
     * step multiplies by 37, and Long.hashCode folds the high and low 32 bits together.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + mid.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + order_no.hashCode()
            result = result * 37 + pay_order_id.hashCode()
            result = result * 37 + pay_amount.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The string fields go through sanitize, while the two Long fields are printed as they are;
     * the pieces are joined with delimiters that come from StringDecoder.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "mid=${sanitize(mid)}"
        result += "uid=$uid"
        result += "order_no=${sanitize(order_no)}"
        result += "pay_order_id=${sanitize(pay_order_id)}"
        result += "pay_amount=$pay_amount"
        return result.joinToString(
            StringDecoder.decode(", "),
            StringDecoder.decode("plePayResult{Ap"),
            StringDecoder.decode("}")
        )
    }
}
