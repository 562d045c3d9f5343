/*
 * Holds a free-card balance as a proto3 message: available, consumed and expired amounts, a list
 * of 64-bit ids in not_allow_anchor, and the flag allow_use_free_card. The constructor passes the
 * list through immutableCopyOf before storing it. equals, hashCode, toString and copy all work on
 * these five values plus unknownFields. The companion ADAPTER omits scalar fields that hold their
 * defaults and sends the list in packed form. On decode it collects list entries into an ArrayList
 * created on first use and passes the result to the constructor.
 */
package hiiu.freecard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

class FreeCardInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "availableAmount",
    schemaIndex = 0,
  )
  val available_amount: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "consumedAmount",
    schemaIndex = 1,
  )
  val consumed_amount: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "expiredAmount",
    schemaIndex = 2,
  )
  val expired_amount: Long = 0L,
  not_allow_anchor: List<Long> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "allowUseFreeCard",
    schemaIndex = 4,
  )
  val allow_use_free_card: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FreeCardInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * The tag 4 metadata is placed on this stored property, not on the constructor parameter of the
   * same name, because only this property keeps the list after construction.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
    jsonName = "notAllowAnchor",
    schemaIndex = 3,
  )
  val not_allow_anchor: List<Long> = immutableCopyOf("not_allow_anchor", not_allow_anchor)

  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FreeCardInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (available_amount != other.available_amount) return false
    if (consumed_amount != other.consumed_amount) return false
    if (expired_amount != other.expired_amount) return false
    // List equality compares elements pairwise in order, so [1, 2] and [2, 1] make two messages
    // unequal.
    if (not_allow_anchor != other.not_allow_anchor) return false
    if (allow_use_free_card != other.allow_use_free_card) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + available_amount.hashCode()
      result = result * 37 + consumed_amount.hashCode()
      result = result * 37 + expired_amount.hashCode()
      // The list contributes its element-based hash, so two instances with equal contents hash
      // alike even if their lists are distinct objects.
      result = result * 37 + not_allow_anchor.hashCode()
      result = result * 37 + allow_use_free_card.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "available_amount=$available_amount"
    result += "consumed_amount=$consumed_amount"
    result += "expired_amount=$expired_amount"
    // An empty list is left out of the text while the scalars always print, giving for example
    // FreeCardInfo{available_amount=10, consumed_amount=0, expired_amount=0,
    // allow_use_free_card=false}.
    if (not_allow_anchor.isNotEmpty()) result += "not_allow_anchor=$not_allow_anchor"
    result += "allow_use_free_card=$allow_use_free_card"
    return result.joinToString(prefix = "FreeCardInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    available_amount: Long = this.available_amount,
    consumed_amount: Long = this.consumed_amount,
    expired_amount: Long = this.expired_amount,
    not_allow_anchor: List<Long> = this.not_allow_anchor,
    allow_use_free_card: Boolean = this.allow_use_free_card,
    unknownFields: ByteString = this.unknownFields,
  ): FreeCardInfo = FreeCardInfo(available_amount, consumed_amount, expired_amount, not_allow_anchor,
      allow_use_free_card, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FreeCardInfo> = object : ProtoAdapter<FreeCardInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      FreeCardInfo::class, 
      "type.googleapis.com/api.hiiu.FreeCardInfo", 
      Syntax.PROTO_3, 
      null, 
      "api/call_free_card.proto"
    ) {
      override fun encodedSize(value: FreeCardInfo): Int {
        var size = value.unknownFields.size
        if (value.available_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.available_amount)
        if (value.consumed_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.consumed_amount)
        if (value.expired_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.expired_amount)
        // There is no zero check here because the packed adapter handles the list itself. A list
        // [1, 2] costs one tag byte, one length byte and two value bytes, 4 in total.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(4, value.not_allow_anchor)
        // When allow_use_free_card is true it adds 2 bytes (tag plus value). When false it adds
        // nothing, so decode reads it back as false.
        if (value.allow_use_free_card != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.allow_use_free_card)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FreeCardInfo) {
        if (value.available_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.available_amount)
        if (value.consumed_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.consumed_amount)
        if (value.expired_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.expired_amount)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 4, value.not_allow_anchor)
        if (value.allow_use_free_card != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.allow_use_free_card)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in descending tag order, with unknown bytes first, so the reverse
      // writer's end-first buffer matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: FreeCardInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.allow_use_free_card != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.allow_use_free_card)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 4, value.not_allow_anchor)
        if (value.expired_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.expired_amount)
        if (value.consumed_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.consumed_amount)
        if (value.available_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.available_amount)
      }

      override fun decode(reader: ProtoReader): FreeCardInfo {
        var available_amount: Long = 0L
        var consumed_amount: Long = 0L
        var expired_amount: Long = 0L
        var not_allow_anchor: MutableList<Long>? = null
        var allow_use_free_card: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> available_amount = ProtoAdapter.INT64.decode(reader)
            2 -> consumed_amount = ProtoAdapter.INT64.decode(reader)
            3 -> expired_amount = ProtoAdapter.INT64.decode(reader)
            4 -> {
              // Only the first tag 4 element sizes the list. Each int64 varint takes at least one
              // byte, so the field's byte length bounds the element count; a 6-byte packed run
              // gives capacity 6. The Int.MAX_VALUE cap keeps the Long-to-Int conversion in range.
              if (not_allow_anchor == null) {
                // Pre-size the list from the bytes left in this field
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                  .coerceAtMost(Int.MAX_VALUE.toLong())
                  .toInt()
                not_allow_anchor = ArrayList(initialCapacity)
              }
              // Elements are appended in the order they arrive, so entries from several tag 4
              // fields join into one list.
              not_allow_anchor!!.add(ProtoAdapter.INT64.decode(reader))
            }
            // As with the other scalars, a repeated tag 5 overwrites the earlier value, so the
            // last one read wins.
            5 -> allow_use_free_card = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FreeCardInfo(
          available_amount = available_amount,
          consumed_amount = consumed_amount,
          expired_amount = expired_amount,
          not_allow_anchor = not_allow_anchor ?: emptyList(),
          allow_use_free_card = allow_use_free_card,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes and keeps the amounts, the anchor list and the
      // flag unchanged.
      override fun redact(value: FreeCardInfo): FreeCardInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
