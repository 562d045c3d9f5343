/*
 * Holds an immutable proto3 message with a float discount percentage and four int32 values, and
 * converts it to and from protobuf bytes through the companion ADAPTER. Every field is
 * OMIT_IDENTITY, so encodedSize and both encode methods write a field only when it is not zero.
 * decode starts each local at zero, so omitted fields read back as zero. Unknown tags are
 * collected on decode and written back on encode, and redact only drops them.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The int32 fields are written as varints; a negative value takes 10 bytes plus its key, because
 * int32 is sign-extended on the wire.
 */
class CallRebateInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    jsonName = "discountPercentage",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val discount_percentage: Float = 0f,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "originPrice",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val origin_price: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "rebatePrice",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val rebate_price: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "rebateMinute",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val rebate_minute: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "expireSeconds",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val expire_seconds: Int = 0,
  unknownFieldBytes: ByteString = ByteString.EMPTY
) : Message<CallRebateInfo, Nothing>(ADAPTER, unknownFieldBytes) {
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Float.equals differs from == here: NaN equals NaN and 0f differs from -0f. That keeps equals
   * consistent with the hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallRebateInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (!discount_percentage.equals(other.discount_percentage)) return false
    if (origin_price != other.origin_price) return false
    if (rebate_price != other.rebate_price) return false
    if (rebate_minute != other.rebate_minute) return false
    if (expire_seconds != other.expire_seconds) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. This is
   * valid because every field is read-only.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + discount_percentage.hashCode()
      result = result * 37 + origin_price.hashCode()
      result = result * 37 + rebate_price.hashCode()
      result = result * 37 + rebate_minute.hashCode()
      result = result * 37 + expire_seconds.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * All five fields are always printed; none is a string, so nothing passes through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """discount_percentage=$discount_percentage"""
    result += """origin_price=$origin_price"""
    result += """rebate_price=$rebate_price"""
    result += """rebate_minute=$rebate_minute"""
    result += """expire_seconds=$expire_seconds"""
    return result.joinToString(prefix = "CallRebateInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Only the unknown bytes can be replaced; every field is carried over, which is what redact
   * uses.
   */
  fun copy(unknownFieldBytes: ByteString): CallRebateInfo = CallRebateInfo(discount_percentage, origin_price,
      rebate_price, rebate_minute, expire_seconds, unknownFieldBytes)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CallRebateInfo> = object : ProtoAdapter<CallRebateInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      CallRebateInfo::class,
      "type.googleapis.com/api.hiiu.CallRebateInfo",
      PROTO_3,
      null,
      "api/call_rebate.proto"
    ) {
      // Must match the conditions in both encode methods. Example: with only origin_price set to
      // 300, the size is 1 key byte plus 2 varint bytes, which is 3. A nonzero discount adds 1 key
      // byte plus 4 fixed-width bytes, which is 5.
      override fun encodedSize(value: CallRebateInfo): Int {
        var size = value.unknownFields.size
        // Boxed comparison, so -0.0f is still written
        if (!value.discount_percentage.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1,
            value.discount_percentage)
        // A negative price is not zero, so it is counted and written rather than omitted.
        if (value.origin_price != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.origin_price)
        if (value.rebate_price != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
            value.rebate_price)
        if (value.rebate_minute != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4,
            value.rebate_minute)
        if (value.expire_seconds != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5,
            value.expire_seconds)
        return size
      }

      // Writes tags 1 to 5 in ascending order, then appends the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: CallRebateInfo) {
        if (!value.discount_percentage.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1,
            value.discount_percentage)
        if (value.origin_price != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.origin_price)
        if (value.rebate_price != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rebate_price)
        if (value.rebate_minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.rebate_minute)
        if (value.expire_seconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5,
            value.expire_seconds)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so unknown bytes go first and tag 1 goes last. The
      // result matches the forward encoder's byte order.
      override fun encode(writer: ReverseProtoWriter, value: CallRebateInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.expire_seconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.expire_seconds)
        if (value.rebate_minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.rebate_minute)
        if (value.rebate_price != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rebate_price)
        if (value.origin_price != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.origin_price)
        if (!value.discount_percentage.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1,
            value.discount_percentage)
      }

      // If a tag repeats, the last value read replaces earlier ones. Any tag outside 1 to 5 is
      // kept in unknownFields and not rejected.
      override fun decode(reader: ProtoReader): CallRebateInfo {
        var discountPercentage: Float = 0f
        var originPrice: Int = 0
        var rebatePrice: Int = 0
        var rebateMinute: Int = 0
        var expireSeconds: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> discountPercentage = ProtoAdapter.FLOAT.decode(reader)
            2 -> originPrice = ProtoAdapter.INT32.decode(reader)
            3 -> rebatePrice = ProtoAdapter.INT32.decode(reader)
            4 -> rebateMinute = ProtoAdapter.INT32.decode(reader)
            5 -> expireSeconds = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CallRebateInfo(
          discount_percentage = discountPercentage,
          origin_price = originPrice,
          rebate_price = rebatePrice,
          rebate_minute = rebateMinute,
          expire_seconds = expireSeconds,
          unknownFieldBytes = unknownFields
        )
      }

      // Only the unknown bytes are cleared; every field is kept as it is.
      override fun redact(value: CallRebateInfo): CallRebateInfo = value.copy(
        unknownFieldBytes = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
