/*
 * Holds a proto3 message with an optional page and a repeated list of CameraController entries,
 * plus any unknown field bytes, and converts it to and from the protobuf wire format. The
 * companion ADAPTER does all sizing, encoding, decoding and redaction. The class itself stores the
 * values and defines value equality, a cached hash and a string form. Decoding fills a mutable
 * list and passes it to the constructor, which keeps an immutable copy.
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

class MomentListResponse(
    page: Page? = null,
    moments: List<CameraController> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MomentListResponse, Nothing>(ADAPTER, unknownFields) {

    @WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    /**
     * A null page means tag 1 is absent, and encoding then writes nothing for it.
     */
    val page: Page? = page

    @WireField(
        tag = 10,
        adapter = "com.jalsazo.lib.comm.api.moment.Moment#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * The list is copied, so later changes to the caller's list do not reach this message.
     */
    val moments: List<CameraController> = immutableCopyOf("moments", moments)

    /**
     * Calling newBuilder always throws AssertionError, so instances are made only through the
     * constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MomentListResponse) return false
        // Unknown fields take part in equality, so messages with equal page and moments but
        // different unrecognised bytes are not equal.
        return unknownFields == other.unknownFields
                && page == other.page
                && moments == other.moments
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and zero means it has not been computed yet. Example:
        // unknownFields hash h, null page and moments hash m give (h*37+0)*37+m.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (page?.hashCode() ?: 0)
            result = result * 37 + moments.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (page != null) result += "page=$page"
        // Default values are left out, so a message with no page and no moments prints as
        // ListMomentRsp{}.
        if (moments.isNotEmpty()) result += "moments=$moments"
        return result.joinToString(separator = ", ", prefix = "ListMomentRsp{", postfix = "}")
    }

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<MomentListResponse> =
                object : ProtoAdapter<MomentListResponse>(
                    FieldEncoding.LENGTH_DELIMITED,
                    MomentListResponse::class,
                    "ty"+"pe.googleapis.com/comm.api.moment.ListMomentRsp",
                    Syntax.PROTO_3,
                    null,
                    "pr"+"otobuf/api/moment/moment-api.proto"
                ) {
                    override fun encodedSize(value: MomentListResponse): Int {
                        var size = value.unknownFields.size
                        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
                        // The repeated adapter adds one tagged, length-delimited entry per
                        // element, so an empty list adds zero.
                        size += CameraController.ADAPTER.asRepeated().encodedSizeWithTag(10, value.moments)
                        return size
                    }

                    override fun encode(writer: ProtoWriter, value: MomentListResponse) {
                        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                        CameraController.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.moments)
                        writer.writeBytes(value.unknownFields)
                    }

                    // The reverse writer fills its buffer from the end, so fields are written in
                    // the opposite order to produce the same bytes as the forward encode.
                    override fun encode(writer: ReverseProtoWriter, value: MomentListResponse) {
                        writer.writeBytes(value.unknownFields)
                        CameraController.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.moments)
                        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                    }

                    override fun decode(reader: ProtoReader): MomentListResponse {
                        var page: Page? = null
                        val moments = mutableListOf<CameraController>()
                        val token = reader.beginMessage()
                        while (true) {
                            // nextTag returns -1 at the end of this message. A second tag 1
                            // replaces page, so the last one wins, while each tag 10 appends one
                            // element.
                            when (val tag = reader.nextTag()) {
                                -1 -> break
                                1 -> page = Page.ADAPTER.decode(reader)
                                10 -> moments.add(CameraController.ADAPTER.decode(reader))
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // Bytes of unrecognised tags kept by readUnknownField are returned here
                        // and written back out when the message is encoded again.
                        return MomentListResponse(
                            page = page,
                            moments = moments,
                            unknownFields = reader.endMessageAndGetUnknownFields(token)
                        )
                    }

                    // Page and each moment go through their own adapters' redact, and unknown
                    // fields are dropped because their contents cannot be inspected.
                    override fun redact(value: MomentListResponse): MomentListResponse = MomentListResponse(
                        page = value.page?.let { Page.ADAPTER.redact(it) },
                        moments = value.moments.redactElements(CameraController.ADAPTER),
                        unknownFields = ByteString.EMPTY
                    )
                }

        private const val serialVersionUID: Long = 0L
    }
}
