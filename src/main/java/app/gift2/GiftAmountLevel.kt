/*
 * Holds an immutable proto3 message that pairs a 64-bit amount with a 32-bit level, plus a Wire
 * ProtoAdapter that sizes, writes, reads and redacts it. Both encoders skip a field equal to zero,
 * so a default instance writes only its retained unknown bytes. Decoding starts both fields at
 * zero and keeps unrecognised tags in unknownFields, so they survive a round trip. Changed values
 * come only from copy, because newBuilder always throws.
 */
package app.gift2

import app.collections.ListJoiner
import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class GiftAmountLevel(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val amount: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val level: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftAmountLevel, Nothing>(ADAPTER, unknownFields) {
  // Builders are not generated for this message.
  override fun newBuilder(): Nothing {
    val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    // Always throws AssertionError; the Nothing return type lets the compiler treat this call as
    // never returning.
    throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftAmountLevel) return false
    // Retained unknown bytes count toward equality, so two messages with the same amount and level
    // but different unknown tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (level != other.level) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cache field inherited from Message, and zero means not yet computed, so
    // a message whose hash really comes out as zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      // For example, with unknown-field hash h, amount 5 and level 2, the result is (h*37+5)*37+2;
      // Int overflow wraps silently.
      result = result * 37 + level
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${StringDecoder.decode("ount=am")}$amount"""
    result += """${StringDecoder.decode("vel=le")}$level"""
    return ListJoiner.join(result, StringDecoder.decode(", "), StringDecoder.decode("ftAmountLevel{Gi"), StringDecoder.decode("}"), null, 56)
  }

  /**
   * Each argument left out keeps its current value, including unknownFields, so copy(level = 3)
   * keeps amount and the unknown bytes.
   */
  fun copy(amount: Long = this.amount, level: Int = this.level, unknownFields: ByteString = this.unknownFields): GiftAmountLevel = GiftAmountLevel(amount, level, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GiftAmountLevel> = object : ProtoAdapter<GiftAmountLevel>(
      FieldEncoding.LENGTH_DELIMITED,
      GiftAmountLevel::class,
      "ty" + "pe.googleapis.com/pbrevenue.GiftAmountLevel",
      Syntax.PROTO_3,
      null,
      "pr" + "otobuf/api/revenue/gift.proto"
    ) {
      override fun encodedSize(value: GiftAmountLevel): Int {
        var size = value.unknownFields.size
        // A zero amount is left out of the size just as encode leaves it off the wire; a proto3
        // reader treats a missing field as zero.
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
        if (value.level != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.level)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GiftAmountLevel) {
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        if (value.level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.level)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing unknown bytes first and then
      // level and amount yields the forward order: amount, level, unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: GiftAmountLevel) {
        writer.writeBytes(value.unknownFields)
        if (value.level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.level)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
      }

      override fun decode(reader: ProtoReader): GiftAmountLevel {
        var amount: Long = 0L
        var level: Int = 0
        // forEachTag runs the lambda once per tag and returns the bytes gathered by
        // readUnknownField; a repeated tag overwrites, so its last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            2 -> level = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftAmountLevel(
          amount = amount,
          level = level,
          unknownFields = unknownFields,
        )
      }

      // No field here is marked redacted, so redaction only drops the unknown bytes.
      override fun redact(value: GiftAmountLevel): GiftAmountLevel = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
