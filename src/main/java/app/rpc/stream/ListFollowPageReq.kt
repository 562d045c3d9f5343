/*
 * Defines the follow-page request message and its Wire ProtoAdapter for proto3 binary encoding.
 * The message's one optional field is a Page under tag 1. The adapter computes sizes, writes
 * through both the forward and the reverse writer, decodes while keeping unrecognised fields, and
 * redacts. Instances are immutable and compared by value, including the unknown-field bytes;
 * builders are not supported.
 */
package app.rpc.stream

import app.flags.StringHelper
import app.thumbnail.StringDecoder
import com.jalsazo.lib.scommon.Page
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.FieldFormatter

/**
 * With OMIT_IDENTITY, a null page is not written at all. unknownFields holds the bytes of tags
 * this class does not know, so they survive a decode followed by a re-encode.
 */
class ListFollowPageReq(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val page: Page? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListFollowPageReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so requests must be made through the constructor. The error
     * text is assembled from two slices of one literal.
     */
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        throw AssertionError(
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(120, 122) + message
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListFollowPageReq) return false
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        return true
    }

    /**
     * The hash is cached in the Message base field, where 0 means not yet computed, so a message
     * whose hash really is 0 recomputes it on every call. With unknown-field hash h and a null
     * page, the result is h * 37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (page?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only a non-null page adds a part, so a request without a page prints just the prefix and
     * postfix.
     */
    override fun toString(): String {
        val components = ArrayList<String>()
        if (page != null) {
            val builder = StringBuilder()
            StringHelper.appendParts("ge=pa", 3, 5, "ge=pa".substring(0, 3), builder)
            FieldFormatter.appendValue(builder, page, components)
        }
        return components.joinToString(
            separator = StringDecoder.decode(", "),
            prefix = StringDecoder.decode("stFollowPageReq{Li"),
            postfix = StringDecoder.decode("}"),
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ListFollowPageReq> = object : ProtoAdapter<ListFollowPageReq>(
            FieldEncoding.LENGTH_DELIMITED,
            ListFollowPageReq::class,
            "ty" + "pe.googleapis.com/api.follow.ListFollowPageReq",
            Syntax.PROTO_3,
            null,
            "ap" + "i/follow.proto"
        ) {
            // Must equal the bytes written by both encode methods: the unknown-field length plus
            // the tagged page, if any. A null page adds 0.
            override fun encodedSize(value: ListFollowPageReq): Int {
                var size = value.unknownFields.size
                if (value.page != null) {
                    size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
                }
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListFollowPageReq) {
                if (value.page != null) {
                    Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                }
                // Unknown fields go after the known ones, so a decoded message re-encodes with the
                // bytes it did not recognise.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so writing the unknown fields
            // first places them last, the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ListFollowPageReq) {
                writer.writeBytes(value.unknownFields)
                if (value.page != null) {
                    Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                }
            }

            override fun decode(reader: ProtoReader): ListFollowPageReq {
                var page: Page? = null
                val token = reader.beginMessage()
                var tag: Int
                // nextTag returns -1 at the end of this message. If tag 1 appears more than once,
                // the last decoded Page replaces the earlier ones.
                while (reader.nextTag().also { tag = it } != -1) {
                    when (tag) {
                        1 -> page = Page.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListFollowPageReq(
                    page = page,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Returns a copy with the page redacted by its own adapter and all unknown bytes
            // dropped.
            override fun redact(value: ListFollowPageReq): ListFollowPageReq = ListFollowPageReq(
                page = value.page?.let(Page.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
