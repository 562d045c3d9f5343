package app.moment

import com.jalsazo.lib.scommon.Page
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Request for a page of a moment's comments (MomentApiImpl.listComment, answered by
 * ListCommentResponse): the page, the comment style (flat or nested replies), the moment and a
 * comment to put first. Zero values and a null page are the proto3 defaults and are left off the
 * wire.
 */
class ListCommentRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val page: Page? = null,
    @field:WireField(
        tag = 2,
        adapter = "app.moment.ListCommentRequest${'$'}Style#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val style: Style = Style.STYLE_NONE,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "momentId",
        schemaIndex = 2
    )
    val momentId: Long = 0L,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "prefetchCommentId",
        schemaIndex = 3
    )
    val prefetchCommentId: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ListCommentRequest, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListCommentRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        if (style != other.style) return false
        if (momentId != other.momentId) return false
        if (prefetchCommentId != other.prefetchCommentId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (page?.hashCode() ?: 0)
            result = result * 37 + style.hashCode()
            result = result * 37 + momentId.hashCode()
            result = result * 37 + prefetchCommentId.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (page != null) result += """page=$page"""
        result += """style=$style"""
        result += """momentId=$momentId"""
        result += """prefetchCommentId=$prefetchCommentId"""
        return result.joinToString(prefix = "ListCommentReq{", separator = ", ", postfix = "}")
    }

    fun copy(
        page: Page? = this.page,
        style: Style = this.style,
        momentId: Long = this.momentId,
        prefetchCommentId: Long = this.prefetchCommentId,
        unknownFields: ByteString = this.unknownFields
    ): ListCommentRequest = ListCommentRequest(page, style, momentId, prefetchCommentId, unknownFields)

    /** How replies are listed: StyleAdapter reads the wire numbers 0, 1 and 2. */
    enum class Style(override val value: Int) : WireEnum {
        STYLE_NONE(0),
        STYLE_FLAT(1),
        STYLE_NESTED(2);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Style> = StyleAdapter(Style::class, Syntax.PROTO_3, STYLE_NONE)
                as ProtoAdapter<Style>
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListCommentRequest> = object : ProtoAdapter<ListCommentRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ListCommentRequest::class,
            "type.googleapis.com/comm.api.moment.ListCommentReq",
            Syntax.PROTO_3,
            null,
            "protobuf/api/moment/moment-api.proto"
        ) {
            override fun encodedSize(value: ListCommentRequest): Int {
                var size = value.unknownFields.size
                if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
                if (value.style != Style.STYLE_NONE) size += Style.ADAPTER.encodedSizeWithTag(2, value.style)
                if (value.momentId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.momentId)
                if (value.prefetchCommentId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.prefetchCommentId)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListCommentRequest) {
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                if (value.style != Style.STYLE_NONE) Style.ADAPTER.encodeWithTag(writer, 2, value.style)
                if (value.momentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.momentId)
                if (value.prefetchCommentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.prefetchCommentId)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ListCommentRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.prefetchCommentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.prefetchCommentId)
                if (value.momentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.momentId)
                if (value.style != Style.STYLE_NONE) Style.ADAPTER.encodeWithTag(writer, 2, value.style)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            }

            override fun decode(reader: ProtoReader): ListCommentRequest {
                var page: Page? = null
                var style = Style.STYLE_NONE
                var momentId = 0L
                var prefetchCommentId = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> page = Page.ADAPTER.decode(reader)
                        2 -> try {
                            style = Style.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        10 -> momentId = ProtoAdapter.INT64.decode(reader)
                        11 -> prefetchCommentId = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListCommentRequest(page, style, momentId, prefetchCommentId, unknownFields)
            }

            override fun redact(value: ListCommentRequest): ListCommentRequest = value.copy(
                page = value.page?.let { Page.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
