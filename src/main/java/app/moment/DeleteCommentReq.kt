/*
 * Holds a list of 64-bit comment ids as an immutable protobuf message and converts it to and from
 * the proto3 wire format through the companion ADAPTER. The constructor copies the list. Equality
 * and hashing cover both the ids and any unrecognized bytes kept from decoding. Changed instances
 * come from copy, because newBuilder throws. On the wire the ids go out as packed varints under
 * tag 1, and decode appends every value it reads under that tag to one list while keeping all
 * other tags as unknown fields.
 */
package app.moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString
import java.util.ArrayList

class DeleteCommentReq(
  comment_ids: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DeleteCommentReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
    jsonName = "commentIds",
    schemaIndex = 0
  )
  /**
   * Wire's immutableCopyOf stores an unmodifiable copy, so changing the caller's list after
   * construction leaves this field as it was.
   */
  val comment_ids: List<Long> = immutableCopyOf("comment_ids", comment_ids)

  /**
   * Always throws AssertionError; use copy to derive a modified message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeleteCommentReq) return false
    // Unknown bytes take part in equality, so two requests with the same ids but different
    // retained unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (comment_ids != other.comment_ids) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + comment_ids.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty id list is left out, so an empty request prints as DeleteCommentReq{}.
    if (comment_ids.isNotEmpty()) result += """comment_ids=${comment_ids}"""
    return result.joinToString(prefix = "DeleteCommentReq{", separator = ", ", postfix = "}")
  }

  fun copy(comment_ids: List<Long> = this.comment_ids, unknownFields: ByteString = this.unknownFields):
      DeleteCommentReq = DeleteCommentReq(comment_ids, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeleteCommentReq> = object : ProtoAdapter<DeleteCommentReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeleteCommentReq::class, 
      "type.googleapis.com/comm.api.moment.DeleteCommentReq", 
      PROTO_3, 
      null, 
      "protobuf/api/moment/moment-api.proto"
    ) {
      override fun encodedSize(`value`: DeleteCommentReq): Int {
        var size = value.unknownFields.size
        // An empty list adds no bytes. Otherwise the size is one tag byte, a length prefix and the
        // varints, so ids [1, 300] give 1 + 1 + (1 + 2) = 5 bytes; each negative id costs 10
        // varint bytes.
        size += INT64.asPacked().encodedSizeWithTag(1, value.comment_ids)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeleteCommentReq) {
        INT64.asPacked().encodeWithTag(writer, 1, value.comment_ids)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from the end, so unknown fields are written first to
      // come out after field 1, matching the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: DeleteCommentReq) {
        writer.writeBytes(value.unknownFields)
        INT64.asPacked().encodeWithTag(writer, 1, value.comment_ids)
      }

      override fun decode(reader: ProtoReader): DeleteCommentReq {
        var comment_ids: MutableList<Long>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> {
              if (comment_ids == null) {
                // each varint element takes at least one byte
                val minimumByteSize = 1
                // Presizes the list from the reader's minimum byte length for this field at one
                // element per byte, capped at Int.MAX_VALUE so toInt cannot overflow.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / minimumByteSize)
                  .coerceAtMost(Int.MAX_VALUE.toLong())
                  .toInt()
                comment_ids = ArrayList(initialCapacity)
              }
              // Values from repeated occurrences of tag 1 accumulate in arrival order rather than
              // replacing earlier ones.
              comment_ids!!.add(ProtoAdapter.INT64.decode(reader))
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // If tag 1 never appeared, the request decodes with an empty id list.
        return DeleteCommentReq(
          comment_ids = comment_ids ?: emptyList(),
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown fields and keeps the ids.
      override fun redact(`value`: DeleteCommentReq): DeleteCommentReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
