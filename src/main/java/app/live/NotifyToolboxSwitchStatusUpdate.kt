/*
 * Carries a live_id string, a LiveToolboxSwitchType and an enabled flag, and converts them to and
 * from protobuf wire bytes with the companion ADAPTER. Each field is OMIT_IDENTITY: encodedSize
 * and both encode methods skip a field that holds its default ("", LIVE_TOOLBOX_SWITCH_TYPE_NONE,
 * false), and decode starts every field at that default. As a result, an absent field and a
 * default field read back the same. Bytes for tags other than 1 to 3 are carried in unknownFields
 * and written back after the known fields.
 */
package app.live

import app.live.LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE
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

class NotifyToolboxSwitchStatusUpdate(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 0,
    )
    val live_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.live.LiveToolboxSwitchType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val type: LiveToolboxSwitchType = LIVE_TOOLBOX_SWITCH_TYPE_NONE,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val enabled: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyToolboxSwitchStatusUpdate, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; build changed instances with the constructor instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyToolboxSwitchStatusUpdate) return false
    // unknownFields take part in equality, so two messages with equal fields but different
    // unparsed bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (live_id != other.live_id) return false
    if (type != other.type) return false
    if (enabled != other.enabled) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the base class field, with 0 meaning not yet computed; starting from the
    // unknownFields hash, each field folds in as result * 37 + its hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + live_id.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + enabled.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is printed even at its default, and live_id goes through sanitize.
    result += """live_id=${sanitize(live_id)}"""
    result += """type=$type"""
    result += """enabled=$enabled"""
    return result.joinToString(prefix = "NotifyToolboxSwitchStatusUpdate{", separator = ", ", postfix
        = "}")
  }

  /**
   * Only unknownFields can be replaced; the three fields are passed on unchanged.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): NotifyToolboxSwitchStatusUpdate =
      NotifyToolboxSwitchStatusUpdate(live_id, type, enabled, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotifyToolboxSwitchStatusUpdate> = object :
        ProtoAdapter<NotifyToolboxSwitchStatusUpdate>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyToolboxSwitchStatusUpdate::class, 
      "type.googleapis.com/api.live.NotifyToolboxSwitchStatusUpdate", 
      Syntax.PROTO_3, 
      null, 
      "api/live.proto"
    ) {
      public override fun encodedSize(value: NotifyToolboxSwitchStatusUpdate): Int {
        var size = value.unknownFields.size
        // Example: live_id "ab" adds 4 bytes (1 key byte, 1 length byte, 2 data bytes) and enabled
        // true adds 2, so with no unknown fields the size is 6. An all-default message with no
        // unknown fields has size 0.
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
        if (value.type != LIVE_TOOLBOX_SWITCH_TYPE_NONE) size +=
            LiveToolboxSwitchType.ADAPTER.encodedSizeWithTag(2, value.type)
        if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.enabled)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: NotifyToolboxSwitchStatusUpdate) {
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
        if (value.type != LIVE_TOOLBOX_SWITCH_TYPE_NONE) LiveToolboxSwitchType.ADAPTER.encodeWithTag(writer,
            2, value.type)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enabled)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written from tag 3 down to 1 because ReverseProtoWriter prepends, which gives
      // the same bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: NotifyToolboxSwitchStatusUpdate) {
        writer.writeBytes(value.unknownFields)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enabled)
        if (value.type != LIVE_TOOLBOX_SWITCH_TYPE_NONE) LiveToolboxSwitchType.ADAPTER.encodeWithTag(writer,
            2, value.type)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
      }

      public override fun decode(reader: ProtoReader): NotifyToolboxSwitchStatusUpdate {
        var live_id: String = ""
        var type: LiveToolboxSwitchType = LIVE_TOOLBOX_SWITCH_TYPE_NONE
        var enabled: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the last value read wins.
            1 -> live_id = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              type = LiveToolboxSwitchType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A type number outside LiveToolboxSwitchType is kept as a varint in unknownFields
              // under tag 2. In that case type keeps its earlier value, which is
              // LIVE_TOOLBOX_SWITCH_TYPE_NONE unless an earlier tag 2 set one.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyToolboxSwitchStatusUpdate(
          live_id = live_id,
          type = type,
          enabled = enabled,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps live_id, type and enabled and clears only unknownFields.
      public override fun redact(value: NotifyToolboxSwitchStatusUpdate): NotifyToolboxSwitchStatusUpdate =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version id for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
