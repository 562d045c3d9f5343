/*
 * Defines a proto3 request that carries a list of 64-bit comment ids as one packed field under tag
 * 1, plus a Wire adapter that sizes, encodes, decodes and redacts it. Unrecognized tags are kept
 * in unknownFields and written after the ids. Equality and the cached hash cover both the ids and
 * the unknown bytes.
 */
package app.moment

import app.text.TextCodec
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

class BatchGetCommentReq(
    commentIds: List<Long> = emptyList(),
    unknown:ByteString = ByteString.EMPTY): Message<BatchGetCommentReq, Nothing>(ADAPTER, unknown) {

    /**
     * PACKED writes all ids as one length-delimited run under tag 1. For the immutableCopyOf
     * label, 2.let { 11 - it % 11 } evaluates to 9, so characters 9 and 10 of the literal are
     * placed before characters 0 to 8.
     */
    @field:WireField(tag = 1,adapter = "com.squareup.wire.ProtoAdapter#INT64",label = WireField.Label.PACKED,jsonName = "commentIds",schemaIndex = 0)
    val commentIds: List<Long> = immutableCopyOf("mment_idsco".substring(
        2.let { 11 - it % 11 },
        11) + "mment_idsco".substring(
        0,
        2.let { 11 - it % 11 }), commentIds)

    fun copy(commentIds: List<Long> = this.commentIds, unknown: ByteString = this.unknownFields): BatchGetCommentReq =
        BatchGetCommentReq(commentIds, unknown)

    override fun newBuilder(): Nothing = throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) +
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchGetCommentReq) return false
        if (unknownFields != other.unknownFields) return false
        if (commentIds != other.commentIds) return false
        return true
    }

    /**
     * Uses the same caching scheme as the other messages: 0 means not yet computed, and the fields
     * fold in with factor 37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + commentIds.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val resArray = ArrayList<String>()
        // Here the split point is 12 - 2 = 10, which moves the literal's last two characters to
        // the front. An empty id list adds no entry, leaving only the prefix and postfix.
        if (commentIds.isNotEmpty()) resArray.add("mment_ids=co".substring(
            2.let { 12 - it % 12 },
            12) + "mment_ids=co".substring(
            0,
            2.let { 12 - it % 12 }
        ) + commentIds)
        return resArray.joinToString(prefix = TextCodec.decode("tchGetCommentReq{Ba"), separator = TextCodec.decode(", "), postfix = TextCodec.decode("}"))
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BatchGetCommentReq> =
            object: ProtoAdapter<BatchGetCommentReq>(FieldEncoding.LENGTH_DELIMITED, BatchGetCommentReq::class,
                ("ty" + "pe.googleapis.com/comm.api.moment.BatchGetCommentReq"), Syntax.PROTO_3, null, ("pr" + "otobuf/api/moment/moment-api.proto")) {
                // Must match encode. An empty id list contributes nothing, so an empty request
                // costs only its unknown bytes.
                override fun encodedSize(value: BatchGetCommentReq): Int {
                    return value.unknownFields.size + ProtoAdapter.INT64.asPacked().encodedSizeWithTag(1,
                        value.commentIds)
                }

                override fun encode(writer: ProtoWriter, value: BatchGetCommentReq) {
                    ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.commentIds)
                    writer.writeBytes(value.unknownFields)
                }

                // The unknown bytes go first because ReverseProtoWriter fills its output from the
                // end.
                override fun encode(writer: ReverseProtoWriter, value: BatchGetCommentReq) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.commentIds)
                }

                override fun decode(reader: ProtoReader): BatchGetCommentReq {
                    // The list stays null until the first tag 1 arrives. A request without ids
                    // therefore allocates nothing and ends up with emptyList().
                    var commentIds: ArrayList<Long>? = null
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> {
                                // The capacity is the length from nextFieldMinLengthInBytes
                                // divided by 1, the fewest bytes an int64 varint can take, capped
                                // at Int.MAX_VALUE. For example, a 16-byte field reserves 16 slots
                                // even if it holds fewer ids.
                                if (commentIds == null) commentIds =
                                    ArrayList((reader.nextFieldMinLengthInBytes() / 1).coerceAtMost(2147483647L).toInt())
                                (requireNotNull(commentIds)) += ProtoAdapter.INT64.decode(reader)
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return BatchGetCommentReq(commentIds ?: emptyList(), reader.endMessageAndGetUnknownFields(token))
                }

                // Only the unknown bytes are cleared; the comment ids come through redaction
                // unchanged.
                override fun redact(value: BatchGetCommentReq): BatchGetCommentReq = value.copy(unknown = ByteString.EMPTY)
            }

        private const val serialVersionUID: Long = 0L
    }
}
