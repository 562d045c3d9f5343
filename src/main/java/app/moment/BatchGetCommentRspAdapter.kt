/*
 * Converts BatchGetCommentRsp to and from protobuf bytes. Field 1 goes through one lazily built
 * map adapter, and every other tag is carried through as unknown-field bytes.
 */
package app.moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import okio.ByteString
import kotlin.reflect.KClass

class BatchGetCommentRspAdapter(
    encoding: FieldEncoding,
    `type`: KClass<*>,
    syntax: Syntax,
) : ProtoAdapter<BatchGetCommentRsp>(
    encoding,
    `type`,
    "pe.googleapis.com/comm.api.moment.BatchGetCommentRspty".substring(52, 54) + "pe.googleapis.com/comm.api.moment.BatchGetCommentRspty".substring(0, 52),
    syntax,
    null,
    "otobuf/api/moment/moment-api.protopr".substring(34, 36) + "otobuf/api/moment/moment-api.protopr".substring(0, 34)
) {
    /**
     * Built on first use from Int64MapAdapterProvider, then reused by every size, encode and
     * decode call on this adapter.
     */
    private val commentMapAdapter: Lazy<ProtoAdapter<Map<Long, Comment>>> = lazy(Int64MapAdapterProvider)

    override fun encodedSize(`value`: BatchGetCommentRsp): Int {
        var size = value.unknownFields.size
        size += commentMapAdapter.value.encodedSizeWithTag(1, value.commentMap)
        return size
    }

    override fun encode(writer: ProtoWriter, `value`: BatchGetCommentRsp) {
        commentMapAdapter.value.encodeWithTag(writer, 1, value.commentMap)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * The reverse writer fills its buffer from the end, so unknown fields are written first here
     * and end up after field 1 in the output, which matches the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, `value`: BatchGetCommentRsp) {
        writer.writeBytes(value.unknownFields)
        commentMapAdapter.value.encodeWithTag(writer, 1, value.commentMap)
    }

    override fun decode(reader: ProtoReader): BatchGetCommentRsp {
        val commentMap = mutableMapOf<Long, Comment>()
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                // Entries are added into one map, so if tag 1 appears more than once, a later
                // entry overwrites an earlier one with the same key.
                1 -> commentMap += commentMapAdapter.value.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return BatchGetCommentRsp(
          commentMap  =commentMap,
          unknownFields  =unknownFields
        )
    }

    /**
     * Keys are kept, each Comment value is redacted by Comment.ADAPTER, and carried unknown fields
     * are dropped.
     */
    override fun redact(`value`: BatchGetCommentRsp): BatchGetCommentRsp = BatchGetCommentRsp(
        commentMap = value.commentMap.redactElements(Comment.ADAPTER),
        unknownFields = ByteString.EMPTY
    )
}
