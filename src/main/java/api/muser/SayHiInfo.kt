/*
 * Holds a 64-bit available_amount and a packed list of 64-bit not_allow_anchor values as a proto3
 * message, and ADAPTER turns it into bytes and back. Both fields default to 0 or an empty list,
 * and encoding skips them at those values, so a default instance encodes to just its unknown
 * bytes. Decode gathers tags 1 and 4 into locals, keeps anything else as unknownFields and hands
 * it all to the constructor. The message is immutable, so copy and redact build new instances the
 * same way.
 */
package api.muser

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import text.StringDecoder

class SayHiInfo(
  not_allow_anchor: List<Long> = emptyList(),
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "availableAmount",
    schemaIndex = 0
  )
  val available_amount: Long = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SayHiInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Field 4 is written as one packed run of varints, not one tag per value, and is stored as an
   * unmodifiable copy.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
    jsonName = "notAllowAnchor",
    schemaIndex = 1
  )
  val not_allow_anchor: List<Long> = immutableCopyOf("no" + "t_allow_anchor", not_allow_anchor)

  override fun newBuilder(): Nothing {
    throw AssertionError("Bu" + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SayHiInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (available_amount != other.available_amount) return false
    if (not_allow_anchor != other.not_allow_anchor) return false
    return true
  }

  /**
   * Cached after the first call; a hash that works out to 0 is recomputed each time.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + available_amount.hashCode()
      result = result * 37 + not_allow_anchor.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // available_amount is always shown, even at 0, while the list appears only when it is
    // non-empty.
    result += StringDecoder.decode("ailable_amount=av") + available_amount
    if (not_allow_anchor.isNotEmpty()) result += StringDecoder.decode("t_allow_anchor=no") + not_allow_anchor
    return result.joinToString(prefix = StringDecoder.decode("yHiInfo{Sa"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  /**
   * Parameter order differs from the constructor, which takes the list first; the call below
   * passes arguments by position in the constructor's order.
   */
  fun copy(
    not_allow_anchor: List<Long> = this.not_allow_anchor,
    available_amount: Long = this.available_amount,
    unknownFields: ByteString = this.unknownFields
  ): SayHiInfo = SayHiInfo(not_allow_anchor, available_amount, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SayHiInfo> = object : ProtoAdapter<SayHiInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SayHiInfo::class, 
      "ty" + "pe.googleapis.com/api.muser.SayHiInfo", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/user.proto"
    ) {
      override fun encodedSize(value: SayHiInfo): Int {
        var size = value.unknownFields.size
        // Zero is left out because it is the proto3 default, so a decoder that finds no tag 1
        // reads 0 back.
        if (value.available_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.available_amount)
        // An empty list adds no bytes; otherwise it adds one tag, a length, and each value's
        // varint, where a negative value takes ten bytes.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(4, value.not_allow_anchor)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SayHiInfo) {
        if (value.available_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.available_amount)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 4, value.not_allow_anchor)
        writer.writeBytes(value.unknownFields)
      }

      // This is the forward encode in reverse order, because the reverse writer builds its output
      // from the end.
      override fun encode(writer: ReverseProtoWriter, value: SayHiInfo) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 4, value.not_allow_anchor)
        if (value.available_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.available_amount)
      }

      override fun decode(reader: ProtoReader): SayHiInfo {
        var available_amount: Long = 0
        var not_allow_anchor: MutableList<Long>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> available_amount = ProtoAdapter.INT64.decode(reader)
            4 -> {
              // The list is made only when tag 4 first appears, so a missing field falls through
              // to emptyList below. Example: a 10-byte packed run of values like 300, two bytes
              // each, gets capacity 10 but holds 5 elements.
              if (not_allow_anchor == null) {
                // Each packed INT64 takes at least one byte, so this bounds the element count.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                  .coerceAtMost(Int.MAX_VALUE.toLong())
                  .toInt()
                not_allow_anchor = ArrayList(initialCapacity)
              }
              // The reader calls this branch once per packed element, so a run of several values
              // is appended in order.
              not_allow_anchor!!.add(ProtoAdapter.INT64.decode(reader))
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SayHiInfo(
          available_amount = available_amount,
          not_allow_anchor = not_allow_anchor ?: emptyList(),
          unknownFields = unknownFields
        )
      }

      // Neither field is marked redacted, so only the unknown bytes are dropped.
      override fun redact(value: SayHiInfo): SayHiInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
