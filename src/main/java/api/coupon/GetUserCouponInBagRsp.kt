/*
 * Holds the response to a coupon-bag query: three repeated CouponDetail lists under tags 1 to 3
 * and a rules string under tag 100. The companion ADAPTER turns the message into proto3 bytes and
 * back. It sizes and writes each list through CouponDetail.ADAPTER.asRepeated, writes rules only
 * when it is non-empty, and keeps unrecognized tags in unknownFields so they are written back out.
 * The constructor stores read-only copies of the lists, and copy builds a changed instance through
 * that same constructor. hashCode caches its result in the base class, which is only sound because
 * every field is immutable.
 */
package api.coupon

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each list parameter only seeds the field of the same name in the class body, where it is wrapped
 * by immutableCopyOf.
 */
class GetUserCouponInBagRsp(
    unused_coupon_detail_list: List<CouponDetail> = emptyList(),
    used_detail_list: List<CouponDetail> = emptyList(),
    expire_detail_list: List<CouponDetail> = emptyList(),
    @field:WireField(
        tag = 100,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val rules: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserCouponInBagRsp, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.hiiu.api.coupon.CouponDetail#ADAPTER",
        jsonName = "unusedCouponDetailList",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * The first argument to immutableCopyOf names the field, and the copy means later changes to
     * the caller's list cannot alter this message.
     */
    val unused_coupon_detail_list: List<CouponDetail> = immutableCopyOf("unused_coupon_detail_list", unused_coupon_detail_list)

    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.hiiu.api.coupon.CouponDetail#ADAPTER",
        jsonName = "usedDetailList",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    val used_detail_list: List<CouponDetail> = immutableCopyOf("used_detail_list", used_detail_list)

    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.hiiu.api.coupon.CouponDetail#ADAPTER",
        jsonName = "expireDetailList",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )
    val expire_detail_list: List<CouponDetail> = immutableCopyOf("expire_detail_list", expire_detail_list)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetUserCouponInBagRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (unused_coupon_detail_list != other.unused_coupon_detail_list) return false
        if (used_detail_list != other.used_detail_list) return false
        if (expire_detail_list != other.expire_detail_list) return false
        // Field order in this comparison does not matter for correctness; all five values must
        // match for equality.
        if (rules != other.rules) return false
        return true
    }

    override fun hashCode(): Int {
        // A zero in the base-class cache means the hash has not been computed yet. A computed hash
        // that happens to be zero is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // This is a base-37 rolling combination: with unknownFields hashing to h, the value
            // after this line is h*37 plus the first list's hash.
            result = result * 37 + unused_coupon_detail_list.hashCode()
            result = result * 37 + used_detail_list.hashCode()
            result = result * 37 + expire_detail_list.hashCode()
            result = result * 37 + rules.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists are left out of the text, but rules is always shown, even when it is an
        // empty string.
        if (unused_coupon_detail_list.isNotEmpty()) result += "unused_coupon_detail_list=$unused_coupon_detail_list"
        if (used_detail_list.isNotEmpty()) result += "used_detail_list=$used_detail_list"
        if (expire_detail_list.isNotEmpty()) result += "expire_detail_list=$expire_detail_list"
        // The rules text passes through sanitize before it is placed in the output.
        result += "rules=${sanitize(rules)}"
        return result.joinToString(prefix = "GetUserCouponInBagRsp{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, and the constructor copies the lists again.
     */
    fun copy(
        unused_coupon_detail_list: List<CouponDetail> = this.unused_coupon_detail_list,
        used_detail_list: List<CouponDetail> = this.used_detail_list,
        expire_detail_list: List<CouponDetail> = this.expire_detail_list,
        rules: String = this.rules,
        unknownFields: ByteString = this.unknownFields
    ): GetUserCouponInBagRsp = GetUserCouponInBagRsp(
            unused_coupon_detail_list = unused_coupon_detail_list,
            used_detail_list = used_detail_list,
            expire_detail_list = expire_detail_list,
            rules = rules,
            unknownFields = unknownFields
    )

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetUserCouponInBagRsp> = object : ProtoAdapter<GetUserCouponInBagRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            GetUserCouponInBagRsp::class,
            "type" + ".googleapis" + ".com/api.coupo" + "n.GetUserCouponInBagRsp",
            Syntax.PROTO_3, null,
            "api/coupon" + ".proto"
        ) {
            override fun encodedSize(value: GetUserCouponInBagRsp): Int {
                var size = value.unknownFields.size
                // An empty list adds zero bytes. Each element adds its tag, length prefix and
                // body, so two details of 10 bytes each under tag 1 add 2*(1+1+10)=24 bytes.
                size += CouponDetail.ADAPTER.asRepeated().encodedSizeWithTag(1, value.unused_coupon_detail_list)
                size += CouponDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.used_detail_list)
                size += CouponDetail.ADAPTER.asRepeated().encodedSizeWithTag(3, value.expire_detail_list)
                // An empty rules string is the proto3 default and is not written, so an empty
                // rules value and an absent one decode the same way.
                if (value.rules != "") size += ProtoAdapter.STRING.encodedSizeWithTag(100, value.rules)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetUserCouponInBagRsp) {
                // The forward writer emits tags in rising order 1, 2, 3, 100, followed by the
                // preserved unknown bytes.
                CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.unused_coupon_detail_list)
                CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.used_detail_list)
                CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.expire_detail_list)
                if (value.rules != "") ProtoAdapter.STRING.encodeWithTag(writer, 100, value.rules)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetUserCouponInBagRsp) {
                // The reverse writer fills its buffer back to front, so writing unknownFields
                // first and tag 1 last gives the same byte order as the forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.rules != "") ProtoAdapter.STRING.encodeWithTag(writer, 100, value.rules)
                CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.expire_detail_list)
                CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.used_detail_list)
                CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.unused_coupon_detail_list)
            }

            override fun decode(reader: ProtoReader): GetUserCouponInBagRsp {
                // The mutable lists collect elements in wire order, and the constructor then
                // freezes them.
                val unused_coupon_detail_list = mutableListOf<CouponDetail>()
                val used_detail_list = mutableListOf<CouponDetail>()
                val expire_detail_list = mutableListOf<CouponDetail>()
                var rules: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence of tag 1 adds one element, so repeated entries can be
                        // spread across the input and still be gathered together.
                        1 -> unused_coupon_detail_list.add(CouponDetail.ADAPTER.decode(reader))
                        2 -> used_detail_list.add(CouponDetail.ADAPTER.decode(reader))
                        3 -> expire_detail_list.add(CouponDetail.ADAPTER.decode(reader))
                       // If tag 100 appears more than once, the last value read wins.
                       100 -> rules = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetUserCouponInBagRsp(
                    unused_coupon_detail_list = unused_coupon_detail_list,
                    used_detail_list = used_detail_list,
                    expire_detail_list = expire_detail_list,
                    rules = rules,
                    unknownFields = unknownFields
                )
            }

            // Every CouponDetail is redacted through its own adapter and the unknown bytes are
            // dropped, while rules is carried over unchanged.
            override fun redact(value: GetUserCouponInBagRsp): GetUserCouponInBagRsp = value.copy(
                unused_coupon_detail_list = value.unused_coupon_detail_list.redactElements(CouponDetail.ADAPTER),
                used_detail_list = value.used_detail_list.redactElements(CouponDetail.ADAPTER),
                expire_detail_list = value.expire_detail_list.redactElements(CouponDetail.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
