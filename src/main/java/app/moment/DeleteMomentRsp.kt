/*
 * Carries the 64-bit ids of moments that were deleted successfully, as an immutable protobuf
 * response with the same shape as the delete request. The companion ADAPTER writes the ids as
 * packed varints under tag 1 and passes other tags through unchanged as unknown fields. equals,
 * hashCode and toString read the ids together with those retained bytes. copy is the only way to
 * get a changed instance.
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

class DeleteMomentRsp(
  success_ids: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DeleteMomentRsp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
    jsonName = "successIds",
    schemaIndex = 0
  )
  /**
   * The constructor argument is copied into an unmodifiable list, so the response keeps its ids
   * even if the source list is mutated later.
   */
  val success_ids: List<Long> = immutableCopyOf("success_ids", success_ids)

  /**
   * Always throws AssertionError; copy replaces the builder.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeleteMomentRsp) return false
    // Retained unknown bytes count toward equality alongside the ids.
    if (unknownFields != other.unknownFields) return false
    if (success_ids != other.success_ids) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is memoized in the inherited field; a stored 0 triggers recomputation.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success_ids.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a non-empty list is printed, giving DeleteMomentRsp{} for no ids.
    if (success_ids.isNotEmpty()) result += """success_ids=${success_ids}"""
    return result.joinToString(prefix = "DeleteMomentRsp{", separator = ", ", postfix = "}")
  }

  fun copy(success_ids: List<Long> = this.success_ids, unknownFields: ByteString = this.unknownFields):
      DeleteMomentRsp = DeleteMomentRsp(success_ids, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeleteMomentRsp> = object : ProtoAdapter<DeleteMomentRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeleteMomentRsp::class, 
      "type.googleapis.com/comm.api.moment.DeleteMomentRsp", 
      PROTO_3, 
      null, 
      "protobuf/api/moment/moment-api.proto"
    ) {
      override fun encodedSize(`value`: DeleteMomentRsp): Int {
        var size = value.unknownFields.size
        // Size is zero for no ids. For [5] it is one tag byte, one length byte and one varint
        // byte, 3 in total.
        size += INT64.asPacked().encodedSizeWithTag(1, value.success_ids)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeleteMomentRsp) {
        INT64.asPacked().encodeWithTag(writer, 1, value.success_ids)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields go first here because this writer prepends, which places them after field 1
      // in the final bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: DeleteMomentRsp) {
        writer.writeBytes(value.unknownFields)
        INT64.asPacked().encodeWithTag(writer, 1, value.success_ids)
      }

      override fun decode(reader: ProtoReader): DeleteMomentRsp {
        var success_ids: MutableList<Long>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> {
              if (success_ids == null) {
                // each varint element takes at least one byte
                val minimumByteSize = 1
                // Initial capacity assumes at least one byte per varint and is clamped to the Int
                // range before conversion.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / minimumByteSize)
                  .coerceAtMost(Int.MAX_VALUE.toLong())
                  .toInt()
                success_ids = ArrayList(initialCapacity)
              }
              // Each value read under tag 1 is appended, so ids split across several tag 1 entries
              // end up in one list.
              success_ids!!.add(ProtoAdapter.INT64.decode(reader))
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // A response without tag 1 decodes to an empty list of ids.
        return DeleteMomentRsp(
          success_ids = success_ids ?: emptyList(),
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; the success ids stay as they are.
      override fun redact(`value`: DeleteMomentRsp): DeleteMomentRsp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
