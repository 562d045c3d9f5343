/*
 * Models a protobuf response that carries a repeated list of CouponDetail messages, and converts
 * it to and from the wire format through the companion ADAPTER. The constructor copies the
 * incoming list into an immutable one, so an instance keeps the same contents after it is built.
 * The adapter sizes, encodes, decodes and redacts the message by handing each list element to
 * CouponDetail.ADAPTER under tag 1. Tags it does not recognise are kept as raw unknownFields and
 * written back out, and they count toward equality and hashing.
 */
package api.coupon

import app.flags.ActivityChecks
import app.media.ValueFormatter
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
import okio.ByteString
import text.TextValues

class GetObtainableCouponRsp constructor(
  coupon_detail_list: List<CouponDetail> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetObtainableCouponRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so each tag-1 record in the input adds one element, and elements keep their
   * input order.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.jalsazo.lib.hiiu.api.coupon.CouponDetail#ADAPTER",
      label = WireField.Label.REPEATED,
      jsonName = "couponDetailList",
      schemaIndex = 0
  )
  // The field name is stored rotated: the last two characters move to the front.
  val coupon_detail_list: List<CouponDetail> = immutableCopyOf(
      "upon_detail_listco".substring(18 - 2 % 18, 18) + "upon_detail_listco".substring(0, 18 - 2 % 18),
      coupon_detail_list
  )

  /**
   * This always throws, because the builder type parameter is Nothing. The error text is rebuilt
   * by putting the characters at indices 120 and 121 in front of the first 120 characters.
   */
  override fun newBuilder(): Nothing {
    val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetObtainableCouponRsp) return false
    // Unknown fields take part in equality, so two messages with the same list but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (coupon_detail_list != other.coupon_detail_list) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the value, and 0 means it has not been computed yet; a hash that
    // itself comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is 37 times the unknownFields hash plus the list hash; for example, hashes of 1
      // and 5 give 42.
      result = result * 37 + coupon_detail_list.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list adds nothing to result, so the joined output is just the prefix and the
    // postfix.
    if (coupon_detail_list.isNotEmpty()) {
      val builder = StringBuilder()
      ActivityChecks.appendSlice("upon_detail_list=co", 17, 19, "upon_detail_list=co".substring(0, 17), builder)
      ValueFormatter.addFormatted(builder, coupon_detail_list, result)
    }
    return result.joinToString(
      prefix = TextValues.of("tObtainableCouponRsp{Ge"),
      separator = TextValues.of(", "),
      postfix = TextValues.of("}")
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetObtainableCouponRsp> = object :
        ProtoAdapter<GetObtainableCouponRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetObtainableCouponRsp::class, 
      "ty" + "pe.googleapis.com/api.coupon.GetObtainableCouponRsp", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/coupon.proto"
    ) {
      override fun encodedSize(value: GetObtainableCouponRsp): Int {
        // Unknown bytes are counted as they are, and the repeated adapter adds each element's tag,
        // length and body; an empty list adds nothing.
        var size = value.unknownFields.size
        size += CouponDetail.ADAPTER.asRepeated().encodedSizeWithTag(1, value.coupon_detail_list)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetObtainableCouponRsp) {
        // Known fields are written first and unknown bytes after them, so a decoded and re-encoded
        // message keeps unrecognised data after the list.
        CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.coupon_detail_list)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetObtainableCouponRsp) {
        // ReverseProtoWriter builds output from the end backward, so writing unknownFields first
        // places them last and gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.coupon_detail_list)
      }

      override fun decode(reader: ProtoReader): GetObtainableCouponRsp {
        val coupon_detail_list = mutableListOf<CouponDetail>()
        // forEachTag reads to the end of the message and returns the bytes collected by
        // readUnknownField for every tag other than 1.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> coupon_detail_list.add(CouponDetail.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetObtainableCouponRsp(
          coupon_detail_list = coupon_detail_list,
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are dropped, and each element goes through CouponDetail.ADAPTER's own
      // redaction.
      override fun redact(value: GetObtainableCouponRsp): GetObtainableCouponRsp = GetObtainableCouponRsp(
        coupon_detail_list = value.coupon_detail_list.redactElements(CouponDetail.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
