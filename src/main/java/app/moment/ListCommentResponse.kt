/*
 * Carries one page of comments together with its paging info, and converts it to and from protobuf
 * bytes. The page sits at tag 1 and the comment list at tag 10. The companion ADAPTER handles
 * sizing, both encoders, decoding and redaction, and hands each nested value to Page.ADAPTER or
 * Comment.ADAPTER. equals and hashCode compare page, comments and kept unknown fields. newBuilder
 * always throws and no copy is defined, so new values come only from the constructor.
 */
package app.moment

import com.jalsazo.lib.scommon.Page
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * page is null when tag 1 was absent. It is then skipped by both encoders and by toString, and
 * counts as 0 in hashCode.
 */
class ListCommentResponse(
    /**
     * 分页信息
     */
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
        label =
            WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val page: Page? = null,
    comments: List<Comment> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ListCommentResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * 评论列表
     */
    @field:WireField(
        tag = 10,
        adapter = "com.jalsazo.lib.comm.api.moment.Comment#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * Stored as a read-only copy, kept apart from the caller's list.
     */
    val comments: List<Comment> = immutableCopyOf("comments", comments)

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListCommentResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        if (comments != other.comments) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached after the first non-zero result; a hash that really comes out as 0 is
        // recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (page?.hashCode() ?: 0)
            result = result * 37 + comments.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (page != null) result += """page=$page"""
        if (comments.isNotEmpty()) result += """comments=$comments"""
        // Empty parts are skipped, so a response with no page and no comments prints
        // ListCommentRsp{}.
        return result.joinToString(prefix = "ListCommentRsp{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListCommentResponse> = object : ProtoAdapter<ListCommentResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            ListCommentResponse::class,
            "type.googleapis.com/comm.api.moment.ListCommentRsp",
            Syntax.PROTO_3,
            null,
            "protobuf/api/moment/moment-api.proto"
        ) {
            override fun encodedSize(value: ListCommentResponse): Int {
                var size = value.unknownFields.size
                // The page is sized only when set. Comments are not packed, so each one costs its
                // own tag 10, length prefix and body, and an empty list adds nothing.
                if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
                size += Comment.ADAPTER.asRepeated().encodedSizeWithTag(10, value.comments)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListCommentResponse) {
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                Comment.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.comments)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ListCommentResponse) {
                // Written back to front (unknown fields, then comments, then page), so the
                // finished buffer reads page, comments, unknown fields, matching the forward
                // encoder.
                writer.writeBytes(value.unknownFields)
                Comment.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.comments)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            }

            override fun decode(reader: ProtoReader): ListCommentResponse {
                var page: Page? = null
                val comments = mutableListOf<Comment>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces the earlier page rather than merging into it,
                        // so the last one read wins.
                        1 -> page = Page.ADAPTER.decode(reader)
                        // Comments are appended in arrival order. Any other tag is kept as unknown
                        // bytes so that encode can write it back.
                        10 -> comments.add(Comment.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListCommentResponse(
                    page = page,
                    comments = comments,
                    unknownFields = unknownFields
                )
            }

            // Redaction runs each nested message through its own adapter and drops unknown fields.
            // It builds a new instance directly, since this class defines no copy.
            override fun redact(value: ListCommentResponse): ListCommentResponse = ListCommentResponse(
                page = value.page?.let { Page.ADAPTER.redact(it) },
                comments = value.comments.redactElements(Comment.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
