/*
 * Holds two string fields of a game resource as an immutable proto3 message and converts it to and
 * from protobuf bytes through the ADAPTER in its companion object. Encoding skips any field that
 * equals the empty string. Bytes of unrecognized fields are kept in unknownFields and written
 * after the known ones, so decoding and then re-encoding keeps data this class does not read.
 * Instances are changed only through copy, and redact drops just the unknown bytes.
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
import com.squareup.wire.`internal`.sanitize
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * resource of game
 */
class GameResource(
  /**
   * 新用户的 short icon
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "newUserShortIcon",
    schemaIndex = 0,
  )
  public val new_user_short_icon: String = "",
  /**
   * 新用户的 long icon
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "newUserLongIcon",
    schemaIndex = 1,
  )
  public val new_user_long_icon: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GameResource, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GameResource) return false
    // Unknown bytes take part in equality, so two messages with equal strings but different
    // unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (new_user_short_icon != other.new_user_short_icon) return false
    if (new_user_long_icon != other.new_user_long_icon) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, with zero meaning not yet computed; a result
    // that is itself zero is simply computed again on each call, which stays correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + new_user_short_icon.hashCode()
      result = result * 37 + new_user_long_icon.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """new_user_short_icon=${sanitize(new_user_short_icon)}"""
    result += """new_user_long_icon=${sanitize(new_user_long_icon)}"""
    return result.joinToString(prefix = "GameResource{", separator = ", ", postfix = "}")
  }

  public fun copy(
    new_user_short_icon: String = this.new_user_short_icon,
    new_user_long_icon: String = this.new_user_long_icon,
    unknownFields: ByteString = this.unknownFields,
  ): GameResource = GameResource(new_user_short_icon, new_user_long_icon, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GameResource> = object : ProtoAdapter<GameResource>(
      FieldEncoding.LENGTH_DELIMITED, 
      GameResource::class, 
      "type.googleapis.com/api.resource.GameResource", 
      PROTO_3, 
      null, 
      "api/resource.proto"
    ) {
      // An empty string adds nothing here, matching encode. For new_user_short_icon = "ab", an
      // empty second field and no unknown bytes, the size is 1 key byte for tag 1, plus 1 length
      // byte, plus 2 data bytes, which gives 4.
      override fun encodedSize(value: GameResource): Int {
        var size = value.unknownFields.size
        if (value.new_user_short_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.new_user_short_icon)
        if (value.new_user_long_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.new_user_long_icon)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GameResource) {
        if (value.new_user_short_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.new_user_short_icon)
        if (value.new_user_long_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.new_user_long_icon)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from back to front, so these steps run in the opposite
      // order from the forward encode to give the same bytes: tag 1 first and unknown fields last.
      override fun encode(writer: ReverseProtoWriter, value: GameResource) {
        writer.writeBytes(value.unknownFields)
        if (value.new_user_long_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.new_user_long_icon)
        if (value.new_user_short_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.new_user_short_icon)
      }

      override fun decode(reader: ProtoReader): GameResource {
        var new_user_short_icon: String = ""
        var new_user_long_icon: String = ""
        // forEachTag reads fields until the message ends and returns the bytes gathered by
        // readUnknownField. A tag seen twice keeps its last value, and an absent tag leaves the
        // empty default.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> new_user_short_icon = ProtoAdapter.STRING.decode(reader)
            2 -> new_user_long_icon = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GameResource(
          new_user_short_icon = new_user_short_icon,
          new_user_long_icon = new_user_long_icon,
          unknownFields = unknownFields
        )
      }

      // Both strings are kept unchanged; only the unknown bytes are removed.
      override fun redact(value: GameResource): GameResource = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
