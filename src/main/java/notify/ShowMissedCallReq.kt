/*
 * A proto3 request message carrying one match id string, with a ProtoAdapter that sizes, encodes,
 * decodes and redacts it. An empty matchId is left off the wire and decodes back to an empty
 * string. Unrecognised tags are kept as raw unknownFields bytes and re-emitted on encode.
 * encodedSize and both encode overloads share the rule that an empty matchId is omitted, which
 * keeps the computed size equal to the bytes written.
 */
package notify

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

@Suppress(
    "EXPERIMENTAL_API_USAGE",
    "EXPERIMENTAL_UNSIGNED_LITERALS",
    "INAPPLICABLE_JVM_NAME",
    "MISSING_VAL_ON_ANNOTATION_PARAMETER",
    "NOTHING_TO_INLINE"
)
class ShowMissedCallReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "matchId",
    schemaIndex = 0
  )
  val matchId: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ShowMissedCallReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances must be built with the constructor or with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  /**
   * Two requests with the same matchId still differ if their retained unknown bytes differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShowMissedCallReq) return false
    if (unknownFields != other.unknownFields) return false
    if (matchId != other.matchId) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field with 0 meaning "not computed yet", so a hash that truly
   * equals 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + matchId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // matchId is passed through sanitize, and unknown fields are not shown.
    result += """match_id=${sanitize(matchId)}"""
    return result.joinToString(prefix = "ShowMissedOutboundCallModelReq{", separator = ", ", postfix = "}")
  }

  fun copy(matchId: String = this.matchId, unknownFields: ByteString = this.unknownFields):
      ShowMissedCallReq = ShowMissedCallReq(matchId, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ShowMissedCallReq> = object : ProtoAdapter<ShowMissedCallReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShowMissedCallReq::class, 
      "type.googleapis.com/api.hiiu.ShowMissedOutboundCallModelReq", 
      Syntax.PROTO_3, 
      null, 
      "api/call.proto"
    ) {
      // For example, an empty matchId with no unknown bytes gives 0. A non-empty matchId adds its
      // tag, length prefix and UTF-8 bytes.
      override fun encodedSize(value: ShowMissedCallReq): Int {
        var size = value.unknownFields.size
        if (value.matchId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.matchId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ShowMissedCallReq) {
        if (value.matchId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.matchId)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so writing the unknown bytes first places them
      // after matchId in the output, the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ShowMissedCallReq) {
        writer.writeBytes(value.unknownFields)
        if (value.matchId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.matchId)
      }

      override fun decode(reader: ProtoReader): ShowMissedCallReq {
        var matchId: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one read is kept.
            1 -> matchId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShowMissedCallReq(
          matchId = matchId,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; matchId is kept as it is.
      override fun redact(value: ShowMissedCallReq): ShowMissedCallReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
