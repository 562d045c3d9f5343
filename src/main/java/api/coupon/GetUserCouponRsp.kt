/*
 * Models a protobuf response holding a repeated CouponDetail list for the user request, and
 * converts it through the companion ADAPTER. The constructor wraps the given list in an immutable
 * copy. The adapter writes each element under tag 1 using CouponDetail.ADAPTER and appends any
 * unrecognised bytes. When decoding, it collects the tag-1 records in order and keeps all other
 * tags as unknownFields. Equality and the cached hash both include those unknown bytes.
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

class GetUserCouponRsp constructor(
  coupon_detail_list: List<CouponDetail> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserCouponRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * The field is repeated under tag 1, and its JSON name is couponDetailList.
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
   * This always throws an AssertionError, because the builder type is Nothing. The message moves
   * the two characters at indices 120 and 121 ahead of the rest.
   */
  override fun newBuilder(): Nothing {
    val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserCouponRsp) return false
    // Messages that decode to equal lists still differ if their unrecognised bytes differ.
    if (unknownFields != other.unknownFields) return false
    if (coupon_detail_list != other.coupon_detail_list) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored value of 0 means the hash has not been computed yet, so a real hash of 0 is
    // computed again on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next hash; for example, an unknownFields hash of 2
      // and a list hash of 3 give 77.
      result = result * 37 + coupon_detail_list.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a non-empty list adds an entry to result, so an empty message prints only its prefix
    // and postfix.
    if (coupon_detail_list.isNotEmpty()) {
      val builder = StringBuilder()
      ActivityChecks.appendSlice("upon_detail_list=co", 17, 19, "upon_detail_list=co".substring(0, 17), builder)
      ValueFormatter.addFormatted(builder, coupon_detail_list, result)
    }
    return result.joinToString(
      prefix = TextValues.of("tUserCouponRsp{Ge"),
      separator = TextValues.of(", "),
      postfix = TextValues.of("}")
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetUserCouponRsp> = object : ProtoAdapter<GetUserCouponRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserCouponRsp::class, 
      "ty" + "pe.googleapis.com/api.coupon.GetUserCouponRsp", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/coupon.proto"
    ) {
      override fun encodedSize(value: GetUserCouponRsp): Int {
        var size = value.unknownFields.size
        // The repeated adapter sums a tagged, length-prefixed entry for each element, and gives 0
        // for an empty list.
        size += CouponDetail.ADAPTER.asRepeated().encodedSizeWithTag(1, value.coupon_detail_list)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetUserCouponRsp) {
        CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.coupon_detail_list)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetUserCouponRsp) {
        // The reverse writer fills output back to front, so writing the unknown bytes first leaves
        // them after the list, just as the forward encode does.
        writer.writeBytes(value.unknownFields)
        CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.coupon_detail_list)
      }

      override fun decode(reader: ProtoReader): GetUserCouponRsp {
        val coupon_detail_list = mutableListOf<CouponDetail>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record decodes one CouponDetail, appended in the order it is read.
            1 -> coupon_detail_list.add(CouponDetail.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUserCouponRsp(
          coupon_detail_list = coupon_detail_list,
          unknownFields = unknownFields
        )
      }

      // The copy keeps the redacted elements but discards all unknown bytes.
      override fun redact(value: GetUserCouponRsp): GetUserCouponRsp = GetUserCouponRsp(
        coupon_detail_list = value.coupon_detail_list.redactElements(CouponDetail.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
