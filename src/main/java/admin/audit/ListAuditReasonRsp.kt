/*
 * Defines an immutable proto3 response message that wraps a list of AuditOption entries at tag 1,
 * with each entry nested as its own length-delimited message through AuditOption.ADAPTER. Primary,
 * exposed as ADAPTER, is the codec. decode appends each tag 1 entry in wire order and keeps other
 * tags as unknown bytes, and encode, encodedSize and redact follow the same single-field layout.
 * Instances come only from the constructor, because newBuilder always throws. Equality and the
 * cached hash both include unknownFields.
 */
package admin.audit

import codec.StringCodec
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
import format.FieldFormatter
import okio.ByteString
import app.flags.StringAppender

class ListAuditReasonRsp(list: List<AuditOption> = emptyList(), unknownFields: ByteString = ByteString.EMPTY) :
    Message<ListAuditReasonRsp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        adapter = "com.jalsazo.lib.api.admin.AuditOption#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
        tag = 1
    )
    /**
     * The incoming list is copied into an immutable one, so changes made to the caller's list
     * afterwards do not reach this message.
     */
    val list: List<AuditOption> = immutableCopyOf("stli".run { substring(2, 4) + substring(0, 2) }, list)

    override fun newBuilder(): Nothing = throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .run { substring(120, 122) + substring(0, 120) }
    )

    override fun equals(other: Any?) =
        if (other === this) true else other is ListAuditReasonRsp && unknownFields == other.unknownFields && list == other.list

    /**
     * The hash is cached the same way as in AuditOption, with 0 meaning not yet computed. It is
     * unknownFields hash * 37 + list hash, so hashes 2 and 5 give 79.
     */
    override fun hashCode(): Int {
        var i = hashCode
        if (i === 0) {
            i = unknownFields.hashCode() * 37 + list.hashCode()
            hashCode = i
        }
        return i
    }

    /**
     * The list entry is added only when the list is non-empty, so an empty response prints only
     * the prefix and suffix.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        if (list.isNotEmpty()) {
            val builder = StringBuilder()
            StringAppender.appendParts("st=li", 3, 5, "st=li".substring(0, 3), builder)
            FieldFormatter.appendValue(builder, list, result)
        }
        return result.joinToString(
            StringCodec.decode(", "),
            StringCodec.decode("stAuditReasonRsp{Li"),
            StringCodec.decode("}")
        )
    }

    class Primary : ProtoAdapter<ListAuditReasonRsp>(
        FieldEncoding.LENGTH_DELIMITED,
        ListAuditReasonRsp::class,
        "type.googleapis.com/api.admin.ListAuditReasonRsp",
        Syntax.PROTO_3,
        null,
        "api/admin.proto"
    ) {
        /**
         * An empty list contributes 0, so the size of an empty response is just the length of its
         * unknown bytes.
         */
        override fun encodedSize(value: ListAuditReasonRsp): Int {
            var size = value.unknownFields.size
            size += AuditOption.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
            return size
        }

        /**
         * Each AuditOption is written with tag 1 followed by its own encoded body, and the unknown
         * bytes come last.
         */
        override fun encode(writer: ProtoWriter, value: ListAuditReasonRsp) {
            AuditOption.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
            writer.writeBytes(value.unknownFields)
        }

        /**
         * The steps are reversed because the writer fills backwards, which leaves the final byte
         * order the same as the forward encode.
         */
        override fun encode(writer: ReverseProtoWriter, value: ListAuditReasonRsp) {
            writer.writeBytes(value.unknownFields)
            AuditOption.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
        }

        /**
         * Each element is redacted through AuditOption.ADAPTER, which also redacts its reasons,
         * and the top-level unknown bytes are dropped.
         */
        override fun redact(value: ListAuditReasonRsp) = ListAuditReasonRsp(
            list = value.list.redactElements(AuditOption.ADAPTER),
            unknownFields = ByteString.EMPTY
        )

        /**
         * Entries keep their wire order, and any tag other than 1 is kept as unknown bytes tied to
         * the beginMessage token.
         */
        override fun decode(reader: ProtoReader): ListAuditReasonRsp {
            val list = mutableListOf<AuditOption>()
            val token = reader.beginMessage()
            while (true) {
                when (val tag = reader.nextTag()) {
                    -1 -> break
                    1 -> list += AuditOption.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            return ListAuditReasonRsp(list, reader.endMessageAndGetUnknownFields(token))
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListAuditReasonRsp> = Primary()

        private const val serialVersionUID: Long = 0L
    }
}
