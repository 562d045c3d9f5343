/*
 * Defines an empty proto3 request message for the coupon API whose only state is the unknownFields
 * bytes kept from the wire. The companion ADAPTER, handed to the Message base constructor, does
 * all serialization. Encoding copies unknownFields out unchanged, decoding gathers every tag into
 * unknownFields, and redact drops them. Equality and hashing therefore depend only on those
 * preserved bytes.
 */
package api.coupon

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class GetObtainableCouponReq(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetObtainableCouponReq, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetObtainableCouponReq) return false
        // Two instances are equal only when their unknown bytes match, so a default instance
        // differs from a decoded one that carried extra fields.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "GetObtainableCouponReq{}"

    /**
     * Always throws, so instances must be built through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetObtainableCouponReq> = object : ProtoAdapter<GetObtainableCouponReq>(
            FieldEncoding.LENGTH_DELIMITED,
            GetObtainableCouponReq::class,
            "type" + ".googleapis.co" + "m/api.coupon.G" + "etObtainableCouponReq",
            Syntax.PROTO_3, null,
            "api/coupon.proto"
        ) {
            override fun encodedSize(value: GetObtainableCouponReq): Int {
                // The encoded size is just the unknown-field byte count, so a default instance
                // encodes to zero bytes.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetObtainableCouponReq) {
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer back to front, but with a single payload the
            // order of writes makes no difference.
            override fun encode(writer: ReverseProtoWriter, value: GetObtainableCouponReq) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetObtainableCouponReq {
                // With no declared fields, every tag falls to readUnknownField, so fields from a
                // newer schema survive a decode and re-encode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetObtainableCouponReq(
                    unknownFields = unknownFields
                )
            }

            // Redaction yields a new instance with no unknown fields, which equals a default
            // instance.
            override fun redact(value: GetObtainableCouponReq): GetObtainableCouponReq = GetObtainableCouponReq(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
