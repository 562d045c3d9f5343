/*
 * Models one third-party payment result as a proto3 Wire message and moves it to and from protobuf
 * bytes and Android parcels. The constructor holds nine scalar fields plus the raw bytes of any
 * tags this class doesn't map. The companion ADAPTER sizes, encodes, decodes and redacts
 * instances, and CREATOR reuses it for Parcelable. equals, hashCode and toString cover the same
 * nine fields, hashCode caches its result on the instance, and since every field is a val, copy()
 * is how a changed version is made.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import app.billing.JumpType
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
 * Every field defaults to its proto3 identity value (empty string, 0L or JUMP_TYPE_NONE), and
 * OMIT_IDENTITY means such values are left out of the encoding, so a default-constructed result
 * encodes to nothing but its unknownFields bytes. unknownFields holds tags that decode read but
 * doesn't map, so they survive a decode and re-encode.
 */
class ThirdPartyPayResult(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val mid: String = "",

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val uid: String = "",

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "orderNo",
        schemaIndex = 2,
    )
    val order_no: String = "",

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "payOrderId",
        schemaIndex = 3,
    )
    val pay_order_id: String = "",

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "platOrderId",
        schemaIndex = 4,
    )
    val plat_order_id: String = "",

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "payAmount",
        schemaIndex = 5,
    )
    val pay_amount: Long = 0L,

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "payType",
        schemaIndex = 6,
    )
    val pay_type: String = "",

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "jumpUrl",
        schemaIndex = 7,
    )
    val jump_url: String = "",

    @field:WireField(
        tag = 9,
        adapter = "com.jalsazo.lib.pbspay.JumpType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "jumpType",
        schemaIndex = 8,
    )
    val jump_type: JumpType = JumpType.JUMP_TYPE_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ThirdPartyPayResult, Nothing>(ADAPTER, unknownFields) {
    // Always throws an AssertionError whose message is put together from two substrings of the
    // same literal; this message type offers no builder, so new values come from the constructor
    // or copy().
    override fun newBuilder(): Nothing {
        val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        throw AssertionError(
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(120, 122) + s
        )
    }

    // Compares unknownFields before the nine declared fields, so two results with the same visible
    // values but different unknown bytes are not equal; this must stay in step with hashCode,
    // which mixes in the same ten values.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ThirdPartyPayResult) return false
        if (unknownFields != other.unknownFields) return false
        if (mid != other.mid) return false
        if (uid != other.uid) return false
        if (order_no != other.order_no) return false
        if (pay_order_id != other.pay_order_id) return false
        if (plat_order_id != other.plat_order_id) return false
        if (pay_amount != other.pay_amount) return false
        if (pay_type != other.pay_type) return false
        if (jump_url != other.jump_url) return false
        if (jump_type != other.jump_type) return false
        return true
    }

    // super.hashCode serves as a per-instance cache where 0 means not yet computed: the first call
    // folds unknownFields and then each field in tag order as result * 37 + fieldHash and stores
    // the total. If that total is itself 0, it is recomputed on every call and gives the same
    // answer each time.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + mid.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + order_no.hashCode()
            result = result * 37 + pay_order_id.hashCode()
            result = result * 37 + plat_order_id.hashCode()
            result = result * 37 + pay_amount.hashCode()
            result = result * 37 + pay_type.hashCode()
            result = result * 37 + jump_url.hashCode()
            result = result * 37 + jump_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    // String fields pass through Wire's sanitize before being joined, while pay_amount and
    // jump_type are printed as they are; prefix, separator and postfix come from
    // StringDecoder.decode rather than plain literals.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "mid=${sanitize(mid)}"
        result += "uid=${sanitize(uid)}"
        result += "order_no=${sanitize(order_no)}"
        result += "pay_order_id=${sanitize(pay_order_id)}"
        result += "plat_order_id=${sanitize(plat_order_id)}"
        result += "pay_amount=$pay_amount"
        result += "pay_type=${sanitize(pay_type)}"
        result += "jump_url=${sanitize(jump_url)}"
        result += "jump_type=$jump_type"
        return result.joinToString(
            prefix = StringDecoder.decode("irdPartyPayResult{Th"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}"),
        )
    }

    // Each parameter defaults to the current value, unknownFields included, so copy(pay_amount =
    // 100L) keeps every other field and the kept unknown bytes; redact depends on this to clear
    // only unknownFields.
    fun copy(
        mid: String = this.mid,
        uid: String = this.uid,
        order_no: String = this.order_no,
        pay_order_id: String = this.pay_order_id,
        plat_order_id: String = this.plat_order_id,
        pay_amount: Long = this.pay_amount,
        pay_type: String = this.pay_type,
        jump_url: String = this.jump_url,
        jump_type: JumpType = this.jump_type,
        unknownFields: ByteString = this.unknownFields,
    ): ThirdPartyPayResult = ThirdPartyPayResult(
        mid, uid, order_no, pay_order_id, plat_order_id, pay_amount, pay_type, jump_url, jump_type, unknownFields,
    )

    companion object {
        // One shared adapter, handed to the superclass constructor and used by CREATOR, declared
        // as a length-delimited proto3 message with this type URL and source path.
        @JvmField
        val ADAPTER: ProtoAdapter<ThirdPartyPayResult> = object : ProtoAdapter<ThirdPartyPayResult>(
            FieldEncoding.LENGTH_DELIMITED,
            ThirdPartyPayResult::class,
            "type.googleapis.com/pbspay.ThirdPartyPayResult",
            Syntax.PROTO_3,
            null,
            "protobuf/api/pay/pay.proto",
        ) {
            // Must count exactly what encode writes: a field adds its tag-plus-value size only
            // when it differs from its identity value. For example, mid = "ab" with every other
            // field at its default gives 4 bytes (one key byte for tag 1, one length byte, two
            // data bytes) plus unknownFields.size.
            override fun encodedSize(value: ThirdPartyPayResult): Int {
                var size = value.unknownFields.size
                if (value.mid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mid)
                if (value.uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
                if (value.order_no != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.order_no)
                if (value.pay_order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.pay_order_id)
                if (value.plat_order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.plat_order_id)
                if (value.pay_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.pay_amount)
                if (value.pay_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.pay_type)
                if (value.jump_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.jump_url)
                if (value.jump_type != JumpType.JUMP_TYPE_NONE) {
                    size += JumpType.ADAPTER.encodedSizeWithTag(9, value.jump_type)
                }
                return size
            }

            // Writes set fields in ascending tag order and appends the kept unknownFields last, so
            // a decoded message writes its unknown tags back after the known ones.
            override fun encode(writer: ProtoWriter, value: ThirdPartyPayResult) {
                if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mid)
                if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
                if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_no)
                if (value.pay_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pay_order_id)
                if (value.plat_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.plat_order_id)
                if (value.pay_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.pay_amount)
                if (value.pay_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.pay_type)
                if (value.jump_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.jump_url)
                if (value.jump_type != JumpType.JUMP_TYPE_NONE) {
                    JumpType.ADAPTER.encodeWithTag(writer, 9, value.jump_type)
                }
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so this writes in the opposite
            // order (unknownFields first, then tag 9 down to tag 1) to give the same byte layout
            // as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ThirdPartyPayResult) {
                writer.writeBytes(value.unknownFields)
                if (value.jump_type != JumpType.JUMP_TYPE_NONE) {
                    JumpType.ADAPTER.encodeWithTag(writer, 9, value.jump_type)
                }
                if (value.jump_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.jump_url)
                if (value.pay_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.pay_type)
                if (value.pay_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.pay_amount)
                if (value.plat_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.plat_order_id)
                if (value.pay_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pay_order_id)
                if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_no)
                if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
                if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mid)
            }

            // Each local starts at its default and is overwritten whenever its tag appears, so a
            // tag that occurs twice keeps its last value and a missing tag keeps the default.
            override fun decode(reader: ProtoReader): ThirdPartyPayResult {
                var mid: String = StringDecoder.decode("")
                var uid: String = StringDecoder.decode("")
                var order_no: String = StringDecoder.decode("")
                var pay_order_id: String = StringDecoder.decode("")
                var plat_order_id: String = StringDecoder.decode("")
                var pay_amount: Long = 0L
                var pay_type: String = StringDecoder.decode("")
                var jump_url: String = StringDecoder.decode("")
                var jump_type: JumpType = JumpType.JUMP_TYPE_NONE
                // forEachTag walks every tag in the input and returns the bytes recorded through
                // addUnknownField or readUnknownField, which become the new instance's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> mid = ProtoAdapter.STRING.decode(reader)
                        2 -> uid = ProtoAdapter.STRING.decode(reader)
                        3 -> order_no = ProtoAdapter.STRING.decode(reader)
                        4 -> pay_order_id = ProtoAdapter.STRING.decode(reader)
                        5 -> plat_order_id = ProtoAdapter.STRING.decode(reader)
                        6 -> pay_amount = ProtoAdapter.INT64.decode(reader)
                        7 -> pay_type = ProtoAdapter.STRING.decode(reader)
                        8 -> jump_url = ProtoAdapter.STRING.decode(reader)
                        // An enum number that JumpType doesn't define raises no error: it is
                        // stored as a VARINT unknown field so re-encoding writes it back, and
                        // jump_type keeps whatever value it held before.
                        9 -> try {
                            jump_type = JumpType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ThirdPartyPayResult(
                    mid = mid,
                    uid = uid,
                    order_no = order_no,
                    pay_order_id = pay_order_id,
                    plat_order_id = plat_order_id,
                    pay_amount = pay_amount,
                    pay_type = pay_type,
                    jump_url = jump_url,
                    jump_type = jump_type,
                    unknownFields = unknownFields,
                )
            }

            // Keeps every declared field as it is and drops only unknownFields, so the redacted
            // copy encodes just the recognised values.
            override fun redact(value: ThirdPartyPayResult): ThirdPartyPayResult = value.copy(
                unknownFields = ByteString.EMPTY,
            )
        }

        // Lets the message travel through an Android Parcel by way of ADAPTER, so what the Parcel
        // carries is this class's protobuf encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<ThirdPartyPayResult> = AndroidMessage.newCreator(ADAPTER)

        // Fixed at 0L for Java serialization of this message class.
        private const val serialVersionUID: Long = 0L
    }
}
