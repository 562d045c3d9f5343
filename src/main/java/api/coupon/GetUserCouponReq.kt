/*
 * Models a coupon request message that declares no fields, so its ADAPTER only carries whatever
 * tags arrive as unknownFields. Decoding keeps every tag as unknown bytes, encoding writes those
 * bytes back unchanged, and redaction empties them. As a result, equality, hashing and encoded
 * size all depend on those raw bytes alone.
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

class GetUserCouponReq constructor(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserCouponReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing {
    val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserCouponReq) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is not cached here; it is just the hash of the unknown bytes, so two empty requests
    // hash the same.
    return unknownFields.hashCode()
  }

  override fun toString(): String {
    // The text is stored rotated: the last two characters move to the front.
    val split = 18 - 2 % 18
    return "tUserCouponReq{}Ge".substring(split, 18) + "tUserCouponReq{}Ge".substring(0, split)
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetUserCouponReq> = object : ProtoAdapter<GetUserCouponReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserCouponReq::class, 
      "ty" + "pe.googleapis.com/api.coupon.GetUserCouponReq", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/coupon.proto"
    ) {
      // The size is only the unknown byte count, so a request with none encodes to zero bytes.
      override fun encodedSize(value: GetUserCouponReq): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetUserCouponReq) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetUserCouponReq) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetUserCouponReq {
        // Because there are no known tags, every field that is read is kept verbatim in
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUserCouponReq(
          unknownFields = unknownFields
        )
      }

      // Redacting always gives an empty request.
      override fun redact(value: GetUserCouponReq): GetUserCouponReq = GetUserCouponReq(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
