/*
 * Holds the IDs of the comments a delete call removed, and converts them to and from protobuf
 * bytes. The constructor stores a read-only copy of the ID list. The companion ADAPTER does all
 * sizing, encoding, decoding and redaction. equals, hashCode and copy all work on the ID list plus
 * any unknown-field bytes kept from decoding, and those bytes are written back unchanged on
 * encode. New values come only from the constructor or copy, since newBuilder always throws.
 */
package app.moment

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

public class DeleteCommentResponse(
    success_ids: List<Long> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeleteCommentResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * 成功删除的评论ID
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "successIds",
        label = WireField.Label.PACKED,
        schemaIndex = 0
    )
    /**
     * Keeps a read-only copy, so later changes to the list passed in do not alter this message or
     * its cached hash.
     */
    public val success_ids: List<Long> = immutableCopyOf("success_ids", success_ids)

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeleteCommentResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (success_ids != other.success_ids) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where zero means not yet computed,
        // so a message whose hash really comes out as 0 is recomputed on every call.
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
        // An empty ID list is left out, so an empty response prints as DeleteCommentRsp{}. The
        // prefix follows the schema message name, not the class name.
        if (success_ids.isNotEmpty()) result += """success_ids=$success_ids"""
        return result.joinToString(prefix = "DeleteCommentRsp{", separator = ", ", postfix = "}")
    }

    public fun copy(
        success_ids: List<Long> = this.success_ids,
        unknownFields: ByteString = this.unknownFields,
    ): DeleteCommentResponse = DeleteCommentResponse(success_ids, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DeleteCommentResponse> = object : ProtoAdapter<DeleteCommentResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            DeleteCommentResponse::class,
            "type.googleapis.com/comm.api.moment.DeleteCommentRsp",
            Syntax.PROTO_3,
            null,
            "protobuf/api/moment/moment-api.proto"
        ) {
            override fun encodedSize(value: DeleteCommentResponse): Int {
                var size = value.unknownFields.size
                // All IDs go into one packed field under tag 1, so the size is a single tag and
                // length prefix plus the varint bytes of every ID.
                size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(1, value.success_ids)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DeleteCommentResponse) {
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.success_ids)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: DeleteCommentResponse) {
                // The reverse writer fills its buffer from the end, so writing unknown fields
                // first places them after tag 1 in the output, the same order as the forward
                // encoder.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.success_ids)
            }

            override fun decode(reader: ProtoReader): DeleteCommentResponse {
                var successIds: MutableList<Long>? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> {
                            // The list is made lazily on the first tag-1 value, so a message with
                            // no IDs decodes to an empty list without allocating one.
                            if (successIds == null) {
                                // Pre-size the list from the remaining field length
                                val minimumByteSize = 1
                                // A varint takes at least one byte, so the remaining length bounds
                                // the count: a 24-byte packed run holds at most 24 IDs and gets
                                // capacity 24. The Long is capped at Int.MAX_VALUE before toInt so
                                // a huge length cannot wrap to a negative capacity.
                                val initialCapacity = (reader.nextFieldMinLengthInBytes() / minimumByteSize)
                                    .coerceAtMost(Int.MAX_VALUE.toLong())
                                    .toInt()
                                successIds = ArrayList(initialCapacity)
                            }
                            // Each call reads one ID, so packed and unpacked input both append in
                            // wire order, and duplicate IDs are kept.
                            successIds!!.add(ProtoAdapter.INT64.decode(reader))
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeleteCommentResponse(
                    success_ids = successIds.orEmpty(),
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are dropped; the IDs are not marked for redaction and stay as
            // they are.
            override fun redact(value: DeleteCommentResponse): DeleteCommentResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
