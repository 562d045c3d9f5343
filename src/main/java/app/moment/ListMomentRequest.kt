/*
 * Asks for one page of moments for a user ID, and converts the request to and from protobuf bytes.
 * The page goes at tag 1 and the user ID at tag 10. The companion ADAPTER sizes, encodes, decodes
 * and redacts, and uses Page.ADAPTER for the nested page. A zero ID counts as unset and is never
 * written, so a request with uid 0 and one with no ID field look the same once encoded. Since
 * newBuilder always throws, changed requests are derived with copy.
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
import okio.ByteString

class ListMomentRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
        label =
            WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val page: Page? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val uid: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ListMomentRequest, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListMomentRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        if (uid != other.uid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (page?.hashCode() ?: 0)
            // uid is folded in through Long.hashCode, which mixes its high and low 32 bits.
            result = result * 37 + uid.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (page != null) result += """page=$page"""
        // uid is printed even when it is 0, while a null page is left out, for example
        // ListMomentReq{uid=0}.
        result += """uid=$uid"""
        return result.joinToString(prefix = "ListMomentReq{", separator = ", ", postfix = "}")
    }

    fun copy(
        page: Page? = this.page,
        uid: Long = this.uid,
        unknownFields: ByteString = this.unknownFields
    ): ListMomentRequest = ListMomentRequest(page, uid, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListMomentRequest> = object : ProtoAdapter<ListMomentRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ListMomentRequest::class,
            "type.googleapis.com/comm.api.moment.ListMomentReq",
            Syntax.PROTO_3,
            null,
            "protobuf/api/moment/moment-api.proto"
        ) {
            override fun encodedSize(value: ListMomentRequest): Int {
                var size = value.unknownFields.size
                if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
                // A zero uid adds no bytes. Any other value costs one byte for tag 10 plus its
                // varint: uid 300 adds 1 + 2 = 3 bytes, and a negative uid takes the full 10-byte
                // varint.
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.uid)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListMomentRequest) {
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.uid)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ListMomentRequest) {
                // Fields go in reverse (unknown fields, uid, page), so the output reads page, uid,
                // unknown fields, the same as the forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.uid)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            }

            override fun decode(reader: ProtoReader): ListMomentRequest {
                var page: Page? = null
                // Starts at 0, so a missing tag 10 decodes to the same value the encoder would
                // have skipped.
                var uid = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Repeated tags overwrite rather than merge, so the last page and the last
                        // uid read win.
                        1 -> page = Page.ADAPTER.decode(reader)
                        10 -> uid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListMomentRequest(
                    page = page,
                    uid = uid,
                    unknownFields = unknownFields
                )
            }

            // The page is redacted through its adapter and unknown fields are dropped; uid is
            // carried over unchanged.
            override fun redact(value: ListMomentRequest): ListMomentRequest = value.copy(
                page = value.page?.let { Page.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
