/*
 * Defines a protobuf message that carries at most one CouponDetail at tag 1 and keeps any
 * unrecognized wire bytes so they survive a decode and re-encode. The companion ADAPTER does the
 * wire work. encodedSize and the two encode methods write the coupon only when it is non-null,
 * decode loops over tags until the message ends, and redact cleans a copy. equals and hashCode
 * cover both the coupon and unknownFields, and hashCode stores its result in the base class's
 * hashCode field.
 */
package notify

import api.coupon.CouponDetail
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * 优惠券领取提示
 */
class NotifyCouponObtain(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.hiiu.api.coupon.CouponDetail#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "couponDetail"
    )
    val coupon_detail: CouponDetail? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyCouponObtain, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling newBuilder always throws AssertionError, so instances must be made with the
     * constructor.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyCouponObtain) return false
        // Unknown bytes count toward equality, so two messages with the same coupon but different
        // unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (coupon_detail != other.coupon_detail) return false
        return true
    }

    public override fun hashCode(): Int {
        // A stored value of 0 means the hash has not been computed yet, so a hash that really
        // comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (coupon_detail?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // With no coupon, nothing is added to the list and the result is "NotifyCouponObtain{}".
        if (coupon_detail != null) result += """coupon_detail=$coupon_detail"""
        return result.joinToString(prefix = "NotifyCouponObtain{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NotifyCouponObtain> = object : ProtoAdapter<NotifyCouponObtain>(
            FieldEncoding.LENGTH_DELIMITED, 
            NotifyCouponObtain::class, 
            "type.googleapis.com/api.hiiu.NotifyCouponObtain", 
            Syntax.PROTO_3, 
            null, 
            "api/notify.proto"
        ) {
            public override fun encodedSize(value: NotifyCouponObtain): Int {
                var size = value.unknownFields.size
                // A null coupon adds 0 bytes, because absence is how this field expresses null on
                // the wire.
                size += value.coupon_detail?.let { CouponDetail.ADAPTER.encodedSizeWithTag(1, it) } ?: 0
                return size
            }

            public override fun encode(writer: ProtoWriter, value: NotifyCouponObtain) {
                value.coupon_detail?.let { CouponDetail.ADAPTER.encodeWithTag(writer, 1, it) }
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: NotifyCouponObtain) {
                // ReverseProtoWriter fills its buffer from the back, so the steps run in the
                // opposite order to the ProtoWriter version and the finished bytes are the same:
                // tag 1 first, then the unknown bytes.
                writer.writeBytes(value.unknownFields)
                value.coupon_detail?.let { CouponDetail.ADAPTER.encodeWithTag(writer, 1, it) }
            }

            public override fun decode(reader: ProtoReader): NotifyCouponObtain {
                var coupon_detail: CouponDetail? = null
                // forEachTag reads to the end of the message and returns the bytes collected by
                // readUnknownField. If tag 1 appears twice, the later coupon replaces the earlier
                // one.
                val unknownFields = reader.forEachTag{ tag ->
                    when(tag){
                        1->coupon_detail = CouponDetail.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyCouponObtain(coupon_detail = coupon_detail, unknownFields = unknownFields)
            }

            // The nested coupon is redacted through its own adapter, and unknown fields are
            // dropped because their contents cannot be inspected.
            public override fun redact(`value`: NotifyCouponObtain): NotifyCouponObtain = NotifyCouponObtain(
    		coupon_detail = value.coupon_detail?.let(CouponDetail.ADAPTER::redact),
    		unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
