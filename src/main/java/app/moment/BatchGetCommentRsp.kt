/*
 * Wraps a map from long keys to Comment values in an immutable protobuf response message, which
 * the companion ADAPTER reads and writes. Equality, hashing and text form depend only on that map
 * and the carried unknown-field bytes, and the hash is computed once and then cached.
 */
package app.moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * 批量获取评论内容返回
 */
class BatchGetCommentRsp(
    commentMap: Map<Long, Comment> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<BatchGetCommentRsp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.comm.api.moment.Comment#ADAPTER",
        jsonName = "commentMap",
        keyAdapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 0,
    )
    /**
     * Exposed read-only. An empty map is the default, and decoding also yields one when tag 1
     * never appears.
     */
    val commentMap: Map<Long, Comment> = immutableCopyOf("comment_map", commentMap)

    /**
     * Every call throws, so new values come only from the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchGetCommentRsp) return false
        if (unknownFields != other.unknownFields) return false
        return commentMap == other.commentMap
    }

    override fun hashCode(): Int {
        // A cached value of 0 means not yet computed, so a hash that really is 0 is recomputed on
        // every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + commentMap.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty map prints as BatchGetCommentRsp{}.
        if (commentMap.isNotEmpty()) result += """comment_map=$commentMap"""
        return result.joinToString(prefix = "BatchGetCommentRsp{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BatchGetCommentRsp> = BatchGetCommentRspAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            BatchGetCommentRsp::class,
            Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}
