/*
 * Holds a proto3 message pairing a GiftJumpType (tag 1) with a string link (tag 2), plus
 * unrecognised bytes in unknownFields. The companion ADAPTER sizes, writes and reads the protobuf
 * form, leaving out a field equal to GIFT_JUMP_TYPE_NONE or the empty string. On decode, an enum
 * number GiftJumpType does not recognise is not an error: it is saved among unknownFields so a
 * later re-encode writes it back, while type keeps its previous value, normally
 * GIFT_JUMP_TYPE_NONE.
 */
package app.gift2

import app.thumbnail.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class GiftJump(
  @field:WireField(
    tag = 1,
    adapter =
        "com.jalsazo.lib.pbrevenue.GiftJumpType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: GiftJumpType,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val link: String,
  unknownFields: ByteString,
) : Message<GiftJump, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message  = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; hidden from Kotlin so construction goes through the constructors or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftJump) return false
    // Unknown bytes take part in equality, so a message holding an unrecognised enum number
    // differs from one that never had it, even though both show type NONE.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (link != other.link) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in super.hashCode with 0 as the not-yet-computed marker; fields are folded in
    // declaration order with multiplier 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + link.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Entries pair a label from StringDecoder.CommonUtils.decodeText with the field value; type
    // prints through the enum's own toString.
    result += """${StringDecoder.CommonUtils.decodeText("pe=ty")}$type"""
    result += """${StringDecoder.CommonUtils.decodeText("nk=li")}$link"""
    return result.joinToString(prefix =
        "${StringDecoder.CommonUtils.decodeText("ftJump{Gi")}",
        separator = """, """, postfix = """${StringDecoder.CommonUtils.decodeText("}")}""")
  }

  /**
   * Defaults to GIFT_JUMP_TYPE_NONE and an empty link, which together encode to zero bytes.
   */
  public constructor() : this(GiftJumpType.GIFT_JUMP_TYPE_NONE, "", ByteString.EMPTY)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftJump> = object : ProtoAdapter<GiftJump>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftJump::class, 
      "type.googleapis.com/pbrevenue.GiftJump", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/revenue/gift.proto"
    ) {
      override fun encodedSize(value: GiftJump): Int {
        var size = value.unknownFields.size
        // NONE is the proto3 default and is omitted, so it is never written even when set
        // explicitly; any other constant costs one key byte plus the varint of its number.
        if (value.type != GiftJumpType.GIFT_JUMP_TYPE_NONE) size +=
            GiftJumpType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.link != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.link)
        return size
      }

      // Field order and sizes must agree with encodedSize, since an enclosing message prefixes
      // this one with that computed length.
      override fun encode(writer: ProtoWriter, value: GiftJump) {
        if (value.type != GiftJumpType.GIFT_JUMP_TYPE_NONE) GiftJumpType.ADAPTER.encodeWithTag(
            writer, 1, value.type)
        if (value.link != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in reverse (unknown bytes, link, type) because ReverseProtoWriter prepends, giving
      // the same final layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GiftJump) {
        writer.writeBytes(value.unknownFields)
        if (value.link != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link)
        if (value.type != GiftJumpType.GIFT_JUMP_TYPE_NONE) GiftJumpType.ADAPTER.encodeWithTag(
            writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): GiftJump {
        var type: GiftJumpType = GiftJumpType.GIFT_JUMP_TYPE_NONE
        var link: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // GiftJumpType.ADAPTER throws for a number with no matching constant; catching it
            // keeps decoding going instead of failing the whole message.
            1 -> try {
              type = GiftJumpType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // e.value is the raw number that was read; storing it as a VARINT under tag 1 lets
              // re-encoding emit it after the known fields, so it is not lost.
              reader.addUnknownField(
                  tag = tag,
                  fieldEncoding = FieldEncoding.VARINT,
                  value = e.value.toLong()
              )
            }
            // A repeated tag 2 replaces the earlier link rather than concatenating.
            2 -> link = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftJump(
          type = type,
          link = link,
          unknownFields = unknownFields
        )
      }

      // Drops unknown bytes, including any saved unrecognised enum number, and keeps type and
      // link.
      override fun redact(value: GiftJump): GiftJump = GiftJump.copy(value, ByteString.EMPTY)
    }

    /** Returns a copy of [message] carrying the given unknown fields. */
    @JvmStatic
    public fun copy(message: GiftJump, unknownFields: ByteString): GiftJump =
        GiftJump(message.type, message.link, unknownFields)

    private const val serialVersionUID: Long = 0L
  }
}
