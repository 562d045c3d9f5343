/*
 * Defines a proto3 message that pairs an enum kind with an icon string, plus unrecognized tag
 * bytes. Both fields omit their default on the wire: encodedSize and the two encode overloads skip
 * GIFT_SPECIE_TYPE_NONE and the empty string, and decode starts from those defaults, so an absent
 * field and a default one read back the same. The companion ADAPTER does all reading and writing,
 * and redact relies on copy, which swaps only the unknown bytes.
 */
package app.resource

import app.gift3.GiftSpecieType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import display.FieldAppender
import okio.ByteString
import strings.StringDecoder

class GiftSpecieResource(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.hiiu.api.gift.GiftSpecieType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "specieType",
    schemaIndex = 0,
  )
  val specie_type: GiftSpecieType = GiftSpecieType.GIFT_SPECIE_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val icon: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftSpecieResource, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; create instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing {
    val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
      .substring(0, 120)
    val s1 = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
      .substring(120, 122) + s
    throw AssertionError(s1)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftSpecieResource) return false
    if (unknownFields != other.unknownFields) return false
    if (specie_type != other.specie_type) return false
    if (icon != other.icon) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Cached as in the other messages: 0 in the inherited slot means not yet computed, so a real
      // hash of 0 is recomputed each call.
      result = unknownFields.hashCode()
      result = result * 37 + specie_type.hashCode()
      result = result * 37 + icon.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    // specie_type is added unconditionally, default value included.
    result.add(StringDecoder.decode("ecie_type=sp") + specie_type)
    val builder = StringBuilder().append(StringDecoder.decode("on=ic"))
    // Arguments are evaluated before joinToString runs, so whatever FieldAppender.appendField does
    // to builder or result is done before the list is joined, and its return value serves as the
    // separator.
    return result.joinToString(
      FieldAppender.appendField(icon, builder, result, ", "),
      StringDecoder.decode("ftSpecieResource{Gi"),
      StringDecoder.decode("}")
    )
  }

  /**
   * Keeps specie_type and icon and replaces only the unknown bytes, so redaction through this
   * leaves both fields as they are.
   */
  fun copy(unknownFields: ByteString): GiftSpecieResource =
    GiftSpecieResource(specie_type, icon, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftSpecieResource> = object : ProtoAdapter<GiftSpecieResource>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftSpecieResource::class, 
      "type.googleapis.com/api.resource.GiftSpecieResource", 
      Syntax.PROTO_3, 
      null, 
      "api/resource.proto"
    ) {
      override fun encodedSize(`value`: GiftSpecieResource): Int {
        var size = value.unknownFields.size
        // These conditions must mirror encode exactly, or the precomputed length would disagree
        // with the bytes written.
        if (value.specie_type != GiftSpecieType.GIFT_SPECIE_TYPE_NONE) size += GiftSpecieType.ADAPTER.encodedSizeWithTag(1, value.specie_type)
        if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GiftSpecieResource) {
        if (value.specie_type != GiftSpecieType.GIFT_SPECIE_TYPE_NONE) GiftSpecieType.ADAPTER.encodeWithTag(writer, 1, value.specie_type)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GiftSpecieResource) {
        writer.writeBytes(value.unknownFields)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
        // The reverse writer fills from the end, so tag 2 is written before tag 1 so that it comes
        // out after it.
        if (value.specie_type != GiftSpecieType.GIFT_SPECIE_TYPE_NONE) GiftSpecieType.ADAPTER.encodeWithTag(writer, 1, value.specie_type)
      }

      override fun decode(reader: ProtoReader): GiftSpecieResource {
        var specie_type: GiftSpecieType = GiftSpecieType.GIFT_SPECIE_TYPE_NONE
        var icon: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              specie_type = GiftSpecieType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no matching constant is kept as a varint unknown field instead
              // of failing, so re-encoding still carries it, and specie_type keeps its previous
              // value, NONE by default.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> icon = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftSpecieResource(
          specie_type = specie_type,
          icon = icon,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: GiftSpecieResource): GiftSpecieResource = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
