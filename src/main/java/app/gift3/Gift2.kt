/*
 * Holds one gift record as an immutable proto3 message and converts it to and from the protobuf
 * wire format through the ADAPTER in its companion object. Each of the ten fields maps to a fixed
 * tag (1 to 9, and 50). A field at its default value (0 or the empty string) is left out when
 * encoding, and a tag missing on decoding leaves that default in place. Tags the decoder does not
 * recognise are kept as raw bytes in unknownFields and written after the known fields, so they
 * survive a decode and re-encode. encodedSize, both encode overloads and decode must agree on the
 * same tags and skip rules, so changing one means changing all four.
 */
package app.gift3

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Every constructor parameter has a default, so Gift2() is the all-default message. With empty
 * unknownFields it encodes to no bytes at all.
 */
public class Gift2(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "giftId",
    schemaIndex = 0,
  )
  public val gift_id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "giftName",
    schemaIndex = 1,
  )
  public val gift_name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "giftIcon",
    schemaIndex = 2,
  )
  public val gift_icon: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "giftType",
    schemaIndex = 3,
  )
  public val gift_type: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "displayCoins",
    schemaIndex = 4,
  )
  public val display_coins: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "giftStatus",
    schemaIndex = 5,
  )
  public val gift_status: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "animationFileType",
    schemaIndex = 6,
  )
  public val animation_file_type: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "animationFileUrl",
    schemaIndex = 7,
  )
  public val animation_file_url: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "animationDurationSec",
    schemaIndex = 8,
  )
  public val animation_duration_sec: Long = 0L,
  @field:WireField(
    tag = 50,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val amount: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Gift2, Nothing>(ADAPTER, unknownFields) {
  // Always throws, so a changed message has to be built with the constructor and named arguments.
  // The Nothing return type tells the compiler this call never returns.
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Gift2) return false
    // Equality covers unknownFields as well as the ten known fields. Two messages decoded from
    // bytes that differ only in an unrecognised tag are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    if (gift_id != other.gift_id) return false
    if (gift_name != other.gift_name) return false
    if (gift_icon != other.gift_icon) return false
    if (gift_type != other.gift_type) return false
    if (display_coins != other.display_coins) return false
    if (gift_status != other.gift_status) return false
    if (animation_file_type != other.animation_file_type) return false
    if (animation_file_url != other.animation_file_url) return false
    if (animation_duration_sec != other.animation_duration_sec) return false
    if (amount != other.amount) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // super.hashCode caches the result on the message, and 0 there means not yet computed. The
    // fields are hashed on the first call and later calls return the cached value. A hash that
    // itself comes out as 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field's hash, so the
      // field order here changes the result. Overflow simply wraps in Int arithmetic.
      result = result * 37 + gift_id.hashCode()
      result = result * 37 + gift_name.hashCode()
      result = result * 37 + gift_icon.hashCode()
      result = result * 37 + gift_type.hashCode()
      result = result * 37 + display_coins.hashCode()
      result = result * 37 + gift_status.hashCode()
      result = result * 37 + animation_file_type.hashCode()
      result = result * 37 + animation_file_url.hashCode()
      result = result * 37 + animation_duration_sec.hashCode()
      result = result * 37 + amount.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    result += "gift_id=$gift_id"
    // String fields go through Wire's sanitize helper so separator characters inside a value do
    // not break the joined list. Numeric fields are printed directly.
    result += "gift_name=${sanitize(gift_name)}"
    result += "gift_icon=${sanitize(gift_icon)}"
    result += "gift_type=${sanitize(gift_type)}"
    result += "display_coins=$display_coins"
    result += "gift_status=$gift_status"
    result += "animation_file_type=${sanitize(animation_file_type)}"
    result += "animation_file_url=${sanitize(animation_file_url)}"
    result += "animation_duration_sec=$animation_duration_sec"
    result += "amount=$amount"
    return result.joinToString(prefix = "Gift{", separator = ", ", postfix = "}")
  }

  // Copies every known field unchanged and replaces only the unknown bytes. redact below calls it
  // with an empty ByteString.
  public fun copy(unknownFields: ByteString): Gift2 {
    val copy = Gift2(
        gift_id,
        gift_name,
        gift_icon,
        gift_type,
        display_coins,
        gift_status,
        animation_file_type,
        animation_file_url,
        animation_duration_sec,
        amount,
        unknownFields
    )
    return copy
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Gift2> = object : ProtoAdapter<Gift2>(
      FieldEncoding.LENGTH_DELIMITED, 
      Gift2::class, 
      "type.googleapis.com/api.gift.Gift", 
      Syntax.PROTO_3, 
      null, 
      "api/gift.proto"
    ) {
      // Must return exactly the number of bytes encode writes, because a length-delimited message
      // is prefixed with this size. Each non-default field adds its tag key plus its payload. For
      // example, gift_id = 300 costs one key byte plus a two-byte varint, 3 bytes in total. amount
      // = 1 at tag 50 needs a two-byte key, since 50 shifted left by 3 is 400, so it also costs 3
      // bytes.
      public override fun encodedSize(`value`: Gift2): Int {
        var size = value.unknownFields.size
        if (value.gift_id != 0L) {
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.gift_id)
        }
        // A string costs its UTF-8 length plus a length varint. gift_name = "abc" takes 1 key
        // byte, 1 length byte and 3 data bytes, 5 in total.
        if (value.gift_name != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.gift_name)
        }
        if (value.gift_icon != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.gift_icon)
        }
        if (value.gift_type != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.gift_type)
        }
        if (value.display_coins != 0L) {
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.display_coins)
        }
        // Under INT32 a negative gift_status is written as a ten-byte varint, so it costs 11 bytes
        // with its key.
        if (value.gift_status != 0) {
          size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.gift_status)
        }
        if (value.animation_file_type != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.animation_file_type)
        }
        if (value.animation_file_url != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.animation_file_url)
        }
        if (value.animation_duration_sec != 0L) {
          size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.animation_duration_sec)
        }
        if (value.amount != 0L) {
          size += ProtoAdapter.INT64.encodedSizeWithTag(50, value.amount)
        }
        return size
      }

      // Writes the known fields in ascending tag order, skipping defaults, then appends
      // unknownFields last. The skip conditions must match those in encodedSize, or the size
      // declared for the message would be wrong.
      public override fun encode(writer: ProtoWriter, `value`: Gift2) {
        if (value.gift_id != 0L) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.gift_id)
        }
        if (value.gift_name != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.gift_name)
        }
        if (value.gift_icon != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gift_icon)
        }
        if (value.gift_type != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.gift_type)
        }
        if (value.display_coins != 0L) {
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.display_coins)
        }
        if (value.gift_status != 0) {
          ProtoAdapter.INT32.encodeWithTag(writer, 6, value.gift_status)
        }
        if (value.animation_file_type != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.animation_file_type)
        }
        if (value.animation_file_url != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.animation_file_url)
        }
        if (value.animation_duration_sec != 0L) {
          ProtoAdapter.INT64.encodeWithTag(writer, 9, value.animation_duration_sec)
        }
        if (value.amount != 0L) {
          ProtoAdapter.INT64.encodeWithTag(writer, 50, value.amount)
        }
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: Gift2): Unit {
        // ReverseProtoWriter fills its buffer from the end. Writing in the opposite order (unknown
        // bytes first, then tag 50 down to tag 1) therefore yields the same byte sequence as the
        // forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.amount != 0L) {
          ProtoAdapter.INT64.encodeWithTag(writer, 50, value.amount)
        }
        if (value.animation_duration_sec != 0L) {
          ProtoAdapter.INT64.encodeWithTag(writer, 9, value.animation_duration_sec)
        }
        if (value.animation_file_url != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.animation_file_url)
        }
        if (value.animation_file_type != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.animation_file_type)
        }
        if (value.gift_status != 0) {
          ProtoAdapter.INT32.encodeWithTag(writer, 6, value.gift_status)
        }
        if (value.display_coins != 0L) {
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.display_coins)
        }
        if (value.gift_type != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.gift_type)
        }
        if (value.gift_icon != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gift_icon)
        }
        if (value.gift_name != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.gift_name)
        }
        if (value.gift_id != 0L) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.gift_id)
        }
      }

      public override fun decode(reader: ProtoReader): Gift2 {
        // Locals start at the proto3 defaults, so any tag absent from the input leaves its field
        // at 0 or the empty string.
        var gift_id: Long = 0L
        var gift_name: String = ""
        var gift_icon: String = ""
        var gift_type: String = ""
        var display_coins: Long = 0L
        var gift_status: Int = 0
        var animation_file_type: String = ""
        var animation_file_url: String = ""
        var animation_duration_sec: Long = 0L
        var amount: Long = 0L
        // forEachTag runs the lambda once per field read and returns the bytes of every field
        // passed to readUnknownField; these become the result's unknownFields. A tag that appears
        // twice is assigned twice, so the later value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> gift_id = ProtoAdapter.INT64.decode(reader)
            2 -> gift_name = ProtoAdapter.STRING.decode(reader)
            3 -> gift_icon = ProtoAdapter.STRING.decode(reader)
            4 -> gift_type = ProtoAdapter.STRING.decode(reader)
            5 -> display_coins = ProtoAdapter.INT64.decode(reader)
            6 -> gift_status = ProtoAdapter.INT32.decode(reader)
            7 -> animation_file_type = ProtoAdapter.STRING.decode(reader)
            8 -> animation_file_url = ProtoAdapter.STRING.decode(reader)
            9 -> animation_duration_sec = ProtoAdapter.INT64.decode(reader)
            // Tags 10 to 49 match no branch and fall through to readUnknownField.
            50 -> amount = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Gift2(
          gift_id = gift_id,
          gift_name = gift_name,
          gift_icon = gift_icon,
          gift_type = gift_type,
          display_coins = display_coins,
          gift_status = gift_status,
          animation_file_type = animation_file_type,
          animation_file_url = animation_file_url,
          animation_duration_sec = animation_duration_sec,
          amount = amount,
          unknownFields = unknownFields
        )
      }

      // Redaction here only drops the unknown bytes. Every known field, the strings included, is
      // kept unchanged.
      public override fun redact(`value`: Gift2): Gift2 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
