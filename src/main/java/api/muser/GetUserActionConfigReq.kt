/*
 * Holds a request carrying a list of UserActionScene values and converts it to and from protobuf
 * wire bytes through the companion ADAPTER. The constructor stores the scenes and any unparsed
 * field bytes, and equals, hashCode and toString read them back. ADAPTER sizes, writes, reads and
 * redacts whole messages, so encodedSize and both encode methods must cover the same fields in the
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

class GetUserActionConfigReq(
    scenes: List<UserActionScene> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetUserActionConfigReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      adapter = "com.jalsazo.lib.api.muser.UserActionScene#ADAPTER",
      tag = 1,
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
  )
  /**
   * Held through immutableCopyOf, so the message's list can't be modified through this property;
   * each scene goes on the wire under tag 1.
   */
  val scenes: List<UserActionScene> = immutableCopyOf("scenes", scenes)

  /**
   * Always throws AssertionError; make changed instances with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserActionConfigReq) return false
    if (unknownFields != other.unknownFields) return false
    if (scenes != other.scenes) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the base class field, with 0 meaning not yet computed, so a message
    // whose hash really is 0 recomputes on every call. Example: with unknownFields hash u and
    // scenes hash s, the result is u * 37 + s.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + scenes.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty scenes list prints as GetUserActionConfigReq{}.
    if (scenes.isNotEmpty()) result += """scenes=$scenes"""
    return result.joinToString(prefix = "GetUserActionConfigReq{", separator = ", ", postfix = "}")
  }

  /**
   * Only unknownFields can be replaced; the same scenes list is passed on.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): GetUserActionConfigReq =
      GetUserActionConfigReq(scenes, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetUserActionConfigReq> = object :
        ProtoAdapter<GetUserActionConfigReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserActionConfigReq::class, 
      "type.googleapis.com/api.muser.GetUserActionConfigReq", 
      Syntax.PROTO_3, 
      null, 
      "api/user.proto"
    ) {
      public override fun encodedSize(value: GetUserActionConfigReq): Int {
        var size = value.unknownFields.size
        // An empty scenes list adds nothing, which matches encode writing no bytes for it.
        size += UserActionScene.ADAPTER.asRepeated().encodedSizeWithTag(1, value.scenes)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetUserActionConfigReq) {
        UserActionScene.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.scenes)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the forward
      // encode to give the same byte order: scenes first, unknown fields last.
      public override fun encode(writer: ReverseProtoWriter, value: GetUserActionConfigReq) {
        writer.writeBytes(value.unknownFields)
        UserActionScene.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.scenes)
      }

      public override fun decode(reader: ProtoReader): GetUserActionConfigReq {
        val scenes = mutableListOf<UserActionScene>()
        // forEachTag runs the lambda once per field on the wire and returns the bytes gathered by
        // readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              UserActionScene.ADAPTER.tryDecode(reader, scenes)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number this build doesn't know is kept as a varint under tag 1 in
              // unknownFields rather than failing the decode, so re-encoding keeps it; it is not
              // added to scenes.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUserActionConfigReq(
          scenes = scenes,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown field bytes; scenes are kept as they are.
      public override fun redact(value: GetUserActionConfigReq): GetUserActionConfigReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version id for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
