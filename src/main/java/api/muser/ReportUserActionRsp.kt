/*
 * Represents a response that defines no fields of its own, so its only content is whatever
 * unrecognised bytes arrived on the wire. The companion ADAPTER reads every tag as unknown, writes
 * those bytes back verbatim and reports their length as the encoded size. Equals and hashCode
 * depend on those bytes alone.
 */
package api.muser

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class ReportUserActionRsp(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportUserActionRsp, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportUserActionRsp) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        // Unlike the messages with fields, this hash is not cached; it is simply the hash of the
        // unknown bytes.
        return unknownFields.hashCode()
    }

    override fun toString(): String {
        // The list stays empty, so the output is always ReportUserActionRsp{} whatever unknown
        // bytes are held.
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "ReportUserActionRsp{", separator = ", ", postfix =
        "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): ReportUserActionRsp =
            ReportUserActionRsp(
        unknownFields = unknownFields
    )

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ReportUserActionRsp> = object :
            ProtoAdapter<ReportUserActionRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReportUserActionRsp::class, 
            "type.googleapis.com/api.muser.ReportUserActionRsp", 
            Syntax.PROTO_3, 
            null, 
            "api/user.proto"
        ) {
            override fun encodedSize(value: ReportUserActionRsp): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ReportUserActionRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ReportUserActionRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ReportUserActionRsp {
                // Every tag is routed to readUnknownField, so a non-empty body keeps all of its
                // data and writes it back out on encode.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return ReportUserActionRsp(
                    unknownFields = unknownFields
                )
            }

            // Redaction leaves an empty message that encodes to zero bytes.
            override fun redact(value: ReportUserActionRsp): ReportUserActionRsp = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
