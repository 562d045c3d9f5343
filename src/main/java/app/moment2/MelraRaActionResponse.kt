/*
 * Models a proto3 response message that holds one optional nested info message plus any
 * unrecognised bytes, and converts it to and from the protobuf wire format. Instances are
 * immutable, and copy builds changed values. The companion ADAPTER sizes, encodes, decodes and
 * redacts the message, and it hands the nested field to MelraRaInfo2.ADAPTER. Unknown fields read
 * during decode are kept and written back after the known field, so a round trip keeps data this
 * class does not model.
 */
package app.moment2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

// Generated code from Wire. Do not modify.

@Suppress("DEPRECATION")
class MelraRaActionResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.moment.MelraRaInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val info: MelraRaInfo2? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MelraRaActionResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws; create changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MelraRaActionResponse) return false
    // Unknown bytes count toward equality, so two responses with the same info but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (info != other.info) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field on the base Message, and 0 means not yet computed, so a result
    // that happens to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (info != null) result += """info=$info"""
    return result.joinToString(prefix = "MelraRaActionRsp{", separator = ", ", postfix = "}")
  }

  fun copy(info: MelraRaInfo2? = this.info, unknownFields: ByteString = this.unknownFields):
      MelraRaActionResponse = MelraRaActionResponse(info, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MelraRaActionResponse> = object :
        ProtoAdapter<MelraRaActionResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      MelraRaActionResponse::class, 
      "type.googleapis.com/api.melrara.MelraRaActionRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/melrara.proto"
    ) {
      override fun encodedSize(value: MelraRaActionResponse): Int {
        var size = value.unknownFields.size
        // A null info adds nothing, so an empty response with no unknown fields measures 0 bytes
        // and encodes to an empty buffer.
        if (value.info != null) size += MelraRaInfo2.ADAPTER.encodedSizeWithTag(1, value.info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MelraRaActionResponse) {
        if (value.info != null) MelraRaInfo2.ADAPTER.encodeWithTag(writer, 1, value.info)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MelraRaActionResponse) {
        // ReverseProtoWriter fills its buffer from the end, so the unknown fields are written
        // first here to land last, giving the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.info != null) MelraRaInfo2.ADAPTER.encodeWithTag(writer, 1, value.info)
      }

      override fun decode(reader: ProtoReader): MelraRaActionResponse {
        var info: MelraRaInfo2? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier value instead of merging into it, so only the
            // last occurrence survives.
            1 -> info = MelraRaInfo2.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MelraRaActionResponse(
          info = info,
          unknownFields = unknownFields
        )
      }

      // Drops all unknown fields and redacts the nested info through its own adapter; a null info
      // stays null.
      override fun redact(value: MelraRaActionResponse): MelraRaActionResponse = value.copy(
        info = value.info?.let(MelraRaInfo2.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
