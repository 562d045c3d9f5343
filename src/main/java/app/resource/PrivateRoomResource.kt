/*
 * Wraps a repeated list of PrivateRoomThemeInfo2 entries in an immutable proto3 message, and the
 * companion ADAPTER converts it to and from protobuf bytes. The element type's adapter writes each
 * list element as its own length-delimited entry under tag 1. Decoding appends the entries back in
 * the order they are read. Bytes of unrecognized tags are kept in unknownFields and written after
 * the list.
 */
package app.resource

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import notify.PrivateRoomThemeInfo2
import okio.ByteString

/**
 * private room resource
 */
class PrivateRoomResource(
  theme_info_list: List<PrivateRoomThemeInfo2> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomResource, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomThemeInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "themeInfoList",
    schemaIndex = 0,
  )
  /**
   * The constructor argument goes through immutableCopyOf with the field name, so the message
   * holds an immutable list rather than the caller's mutable one.
   */
  public val theme_info_list: List<PrivateRoomThemeInfo2> = immutableCopyOf("theme_info_list",
      theme_info_list)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivateRoomResource) return false
    if (unknownFields != other.unknownFields) return false
    if (theme_info_list != other.theme_info_list) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // List hashing covers every element in order, so the same elements in a different order give
      // a different hash and also fail equals.
      result = result * 37 + theme_info_list.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as PrivateRoomResource{}.
    if (theme_info_list.isNotEmpty()) result += """theme_info_list=$theme_info_list"""
    return result.joinToString(prefix = "PrivateRoomResource{", separator = ", ", postfix = "}")
  }

  public fun copy(theme_info_list: List<PrivateRoomThemeInfo2> = this.theme_info_list,
      unknownFields: ByteString = this.unknownFields): PrivateRoomResource = PrivateRoomResource(theme_info_list,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrivateRoomResource> = object :
        ProtoAdapter<PrivateRoomResource>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrivateRoomResource::class, 
      "type.googleapis.com/api.resource.PrivateRoomResource", 
      PROTO_3, 
      null, 
      "api/resource.proto"
    ) {
      override fun encodedSize(value: PrivateRoomResource): Int {
        var size = value.unknownFields.size
        // asRepeated adds up the size of each element together with its own tag 1 key and length
        // prefix. An empty list adds zero, so an empty message with no unknown bytes has size 0.
        size += PrivateRoomThemeInfo2.ADAPTER.asRepeated().encodedSizeWithTag(1, value.theme_info_list)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PrivateRoomResource) {
        PrivateRoomThemeInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.theme_info_list)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PrivateRoomResource) {
        writer.writeBytes(value.unknownFields)
        PrivateRoomThemeInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.theme_info_list)
      }

      override fun decode(reader: ProtoReader): PrivateRoomResource {
        val theme_info_list = mutableListOf<PrivateRoomThemeInfo2>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence decodes one element and appends it, so repeated tags build up
            // the list instead of overwriting it.
            1 -> theme_info_list.add(PrivateRoomThemeInfo2.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PrivateRoomResource(
          theme_info_list = theme_info_list,
          unknownFields = unknownFields
        )
      }

      // Redaction runs each element through its adapter's redact and then drops this message's own
      // unknown bytes.
      override fun redact(value: PrivateRoomResource): PrivateRoomResource = value.copy(
        theme_info_list = value.theme_info_list.redactElements(PrivateRoomThemeInfo2.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
