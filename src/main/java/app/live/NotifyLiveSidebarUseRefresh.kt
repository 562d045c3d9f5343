/*
 * Carries a live id and a sidebar use type as a proto3 message, and converts it to and from
 * protobuf bytes through the companion ADAPTER. The decode method fills the two fields and
 * collects any unrecognised tags into unknownFields. Encoding writes only the fields that differ
 * from their defaults and then the kept unknown bytes, so an unchanged message survives a round
 * trip. The equals, hashCode and toString methods all read the same two fields plus unknownFields,
 * and copy rebuilds an instance because the type has no usable builder.
 */
package app.live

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

class NotifyLiveSidebarUseRefresh(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "liveId",
    schemaIndex = 0
  )
  public val live_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.live.LiveSidebarUseType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "useType",
    schemaIndex = 1
  )
  public val use_type: LiveSidebarUseType = LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyLiveSidebarUseRefresh, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor, copy or the adapter.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyLiveSidebarUseRefresh) return false
    // Unknown fields count toward equality, so two messages with the same live_id and use_type but
    // different preserved extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (live_id != other.live_id) return false
    if (use_type != other.use_type) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed, so a message
    // whose real hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + live_id.hashCode()
      result = result * 37 + use_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The live_id string passes through sanitize before it goes into the text, while use_type is
    // printed by its own toString.
    result += """live_id=${sanitize(live_id)}"""
    result += """use_type=$use_type"""
    return result.joinToString(prefix = "NotifyLiveSidebarUseRefresh{", separator = ", ", 
        postfix = "}")
  }

  public fun copy(
    live_id: String = this.live_id,
    use_type: LiveSidebarUseType = this.use_type,
    unknownFields: ByteString = this.unknownFields
  ): NotifyLiveSidebarUseRefresh = NotifyLiveSidebarUseRefresh(live_id, use_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotifyLiveSidebarUseRefresh> = object : ProtoAdapter<NotifyLiveSidebarUseRefresh>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyLiveSidebarUseRefresh::class, 
      "type.googleapis.com/api.live.NotifyLiveSidebarUseRefresh",
      Syntax.PROTO_3,
      null,
      "api/live.proto"
    ) {
      // Must agree byte for byte with encode: an empty live_id or a NONE use_type adds nothing,
      // matching the OMIT_IDENTITY labels.
      override fun encodedSize(`value`: NotifyLiveSidebarUseRefresh): Int {
        var size = value.unknownFields.size
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
        if (value.use_type != LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE) size +=
            LiveSidebarUseType.ADAPTER.encodedSizeWithTag(2, value.use_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: NotifyLiveSidebarUseRefresh) {
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
        if (value.use_type != LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE)
            LiveSidebarUseType.ADAPTER.encodeWithTag(writer, 2, value.use_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so it writes the unknown bytes, then tag
      // 2, then tag 1, and the output comes out in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: NotifyLiveSidebarUseRefresh) {
        writer.writeBytes(value.unknownFields)
        if (value.use_type != LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE)
            LiveSidebarUseType.ADAPTER.encodeWithTag(writer, 2, value.use_type)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
      }

      override fun decode(reader: ProtoReader): NotifyLiveSidebarUseRefresh {
        var live_id: String = ""
        var use_type: LiveSidebarUseType = LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE
        // forEachTag visits every tag in the input and returns the bytes of those passed to
        // readUnknownField or addUnknownField; if a tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> live_id = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              use_type = LiveSidebarUseType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyLiveSidebarUseRefresh(
          live_id = live_id,
          use_type = use_type,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields, because neither declared field is marked redacted, so
      // live_id and use_type pass through unchanged.
      override fun redact(`value`: NotifyLiveSidebarUseRefresh): NotifyLiveSidebarUseRefresh =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
