/*
 * Holds a proto3 message that pairs a LiveToolboxSwitchType with an on/off flag, and converts it
 * to and from protobuf bytes through the companion ADAPTER. The constructor passes ADAPTER and the
 * preserved unknown bytes to Message. After that, sizing and writing go through encodedSize and
 * the two encode methods, and decode builds a fresh instance one tag at a time. A field that holds
 * its default is never written, and decode restores it from the local defaults. Tags the adapter
 * does not handle are kept as unknownFields and written back out on encode.
 */
package app.live

import app.strings.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * type (tag 1) and enabled (tag 2) are vals. When a field equals its default
 * (LIVE_TOOLBOX_SWITCH_TYPE_NONE or false), it is left out of the encoding, so an all-default
 * instance with no unknown fields encodes to zero bytes.
 */
class LiveToolboxSwitch(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.live.LiveToolboxSwitchType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val type: LiveToolboxSwitchType = LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val enabled: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveToolboxSwitch, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This always throws, so no builder path exists; use copy to change values.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality includes unknownFields. Two switches with the same type and enabled but different
   * preserved unknown bytes are therefore not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveToolboxSwitch) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (enabled != other.enabled) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result on the Message, and 0 means "not computed yet". A hash that
    // really works out to 0 is recomputed on every call. The cache stays valid because every field
    // is a val.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + enabled.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The labels come from StringDecoder. Both fields are always printed, even at their defaults.
    result += StringDecoder.decode("pe=ty") + type
    result += StringDecoder.decode("abled=en") + enabled
    return result.joinToString(prefix = StringDecoder.decode("veToolboxSwitch{Li"), separator = ", ", postfix = StringDecoder.decode("}"))
  }

  /**
   * This builds a new instance. Any argument left out keeps this instance's value, unknownFields
   * included.
   */
  public fun copy(
    type: LiveToolboxSwitchType = this.type,
    enabled: Boolean = this.enabled,
    unknownFields: ByteString = this.unknownFields
  ): LiveToolboxSwitch = LiveToolboxSwitch(type, enabled, unknownFields)

  public companion object {
    // The adapter is declared LENGTH_DELIMITED, so a parent message embeds this one as a
    // length-prefixed byte run.
    @JvmField
    public val ADAPTER: ProtoAdapter<LiveToolboxSwitch> = object : ProtoAdapter<LiveToolboxSwitch>(
      FieldEncoding.LENGTH_DELIMITED, 
      LiveToolboxSwitch::class, 
      "type.googleapis.com/api.live.LiveToolboxSwitch", 
      Syntax.PROTO_3, 
      null, 
      "api/live.proto"
    ) {
      public override fun encodedSize(`value`: LiveToolboxSwitch): Int {
        // This must apply the same non-default tests as encode, or the reported size will not
        // match the bytes written. Example: enabled = true adds BOOL.encodedSizeWithTag(2, true) =
        // 2 bytes, one key byte for tag 2 and one varint byte for the value.
        var size = value.unknownFields.size
        if (value.type != LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE) size +=
            LiveToolboxSwitchType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.enabled != false) size += BOOL.encodedSizeWithTag(2, value.enabled)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LiveToolboxSwitch): Unit {
        // The forward writer emits fields in tag order and then appends the unknown bytes last.
        if (value.type != LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE) LiveToolboxSwitchType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.enabled != false) BOOL.encodeWithTag(writer, 2, value.enabled)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: LiveToolboxSwitch): Unit {
        // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
        // (unknown bytes, then tag 2, then tag 1). This produces the same byte sequence as the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.enabled != false) BOOL.encodeWithTag(writer, 2, value.enabled)
        if (value.type != LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE) LiveToolboxSwitchType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      public override fun decode(reader: ProtoReader): LiveToolboxSwitch {
        // The locals start at the proto3 defaults, so a tag missing from the input leaves its
        // default. If a tag occurs more than once, the last value read wins.
        var type: LiveToolboxSwitchType = LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE
        var enabled: Boolean = false
        // forEachTag returns whatever was routed to readUnknownField or addUnknownField, and that
        // result becomes the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching LiveToolboxSwitchType constant is not treated as an
            // error. type keeps its previous value, and the raw number is stored as an unknown
            // varint under tag 1. Example: a wire value of 7 with no constant leaves type at NONE
            // and keeps tag 1 = 7 in unknownFields. Re-encoding then omits type but writes the 7
            // back.
            1 -> try {
              type = LiveToolboxSwitchType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> enabled = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LiveToolboxSwitch(
          type = type,
          enabled = enabled,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; type and enabled come back unchanged.
      public override fun redact(`value`: LiveToolboxSwitch): LiveToolboxSwitch = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
