/*
 * Represents a proto3 message that pairs a discount-type enum with a 64-bit amount, and serializes
 * it through the companion ADAPTER. Fields at their defaults (DISCOUNT_TYPE_NONE and 0) are left
 * off on encode and restored on decode, so a default instance encodes to nothing beyond its
 * unknownFields. An enum number that DiscountType does not recognize is kept: decode stores it
 * among the unknown fields, and encode writes those bytes back out.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import app.billing.DiscountType
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The default values are the proto3 identity values, and the adapter compares against them to
 * decide which fields to skip.
 */
class Discount(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.pbspay.DiscountType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val type: DiscountType = DiscountType.DISCOUNT_TYPE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val amount: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Discount, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws; in Kotlin, copy takes the place of a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Because unknownFields are compared, an unrecognized enum number preserved by decode makes
     * two otherwise equal instances differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Discount) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (amount != other.amount) return false
        return true
    }

    /**
     * Computed once and cached in the base class; a combined value of 0 looks the same as not
     * cached, so it is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + amount.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Both fields are always printed, even at their defaults, and unknownFields never are.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """type=$type"""
        result += """amount=$amount"""
        return result.joinToString(prefix = "Discount{", separator = ", ", postfix = "}")
    }

    fun copy(
        type: DiscountType = this.type,
        amount: Long = this.amount,
        unknownFields: ByteString = this.unknownFields
    ): Discount = Discount(type, amount, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Discount> = object : ProtoAdapter<Discount>(
            FieldEncoding.LENGTH_DELIMITED, 
            Discount::class, 
            "type.googleapis.com/pbspay.Discount", 
            Syntax.PROTO_3, 
            null, 
            "protobuf/api/pay/common.proto"
        ) {
            // Example: type NONE with amount 150 gives one key byte (2 shl 3 = 16) plus the
            // two-byte varint for 150, 3 bytes in total. Under INT64, a negative amount always
            // takes a ten-byte varint.
            override fun encodedSize(value: Discount): Int {
                var size = value.unknownFields.size
                if (value.type != DiscountType.DISCOUNT_TYPE_NONE)
                        size += DiscountType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.amount)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Discount) {
                if (value.type != DiscountType.DISCOUNT_TYPE_NONE)
                        DiscountType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amount)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter writes from the end, so the order here is the reverse of the
            // forward encode, which yields the same bytes.
            override fun encode(writer: ReverseProtoWriter, value: Discount) {
                writer.writeBytes(value.unknownFields)
                if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amount)
                if (value.type != DiscountType.DISCOUNT_TYPE_NONE)
                        DiscountType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            override fun decode(reader: ProtoReader): Discount {
                var type: DiscountType = DiscountType.DISCOUNT_TYPE_NONE
                var amount: Long = 0L
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A number outside DiscountType throws EnumConstantNotFoundException; the
                        // catch keeps that raw number as a varint unknown field under tag 1, and
                        // type keeps whatever value it had before, which is NONE unless an earlier
                        // tag 1 set it.
                        1 -> try {
                            type = DiscountType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // If tag 2 appears more than once, the last value wins.
                        2 -> amount = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Discount(
                    type = type,
                    amount = amount,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No field is marked for redaction, so only unknownFields are cleared, which also
            // discards any unrecognized enum number kept by decode.
            override fun redact(value: Discount): Discount = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private
        const val serialVersionUID: Long = 0L

        // Android parcels carry this message as the protobuf bytes produced by ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = AndroidMessage.newCreator(ADAPTER)
    }
}
