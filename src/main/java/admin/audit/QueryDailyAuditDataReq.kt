/*
 * Defines a proto3 request message with no declared fields. Its only content is the unknown bytes
 * collected while decoding, and encode writes them back unchanged. Primary, exposed as ADAPTER,
 * routes every tag into that unknown buffer, and redact returns an instance with the buffer
 * emptied. As with the other messages, newBuilder always throws.
 */
package admin.audit

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class QueryDailyAuditDataReq(unknownFields: ByteString = ByteString.EMPTY) :
    Message<QueryDailyAuditDataReq, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .run { substring(120, 122) + substring(0, 120) }
    )

    /**
     * With no declared fields, two requests are equal only when their unknown bytes match. A
     * request decoded with extra fields therefore differs from an empty one.
     */
    override fun equals(other: Any?) =
        if (other === this) true else other is QueryDailyAuditDataReq && unknownFields.equals(other.unknownFields)

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString() = "eryDailyAuditDataReq{}Qu".run { substring(22, 24) + substring(0, 22) }

    class Primary : ProtoAdapter<QueryDailyAuditDataReq>(
        FieldEncoding.LENGTH_DELIMITED,
        QueryDailyAuditDataReq::class,
        "type.googleapis.com/api.admin.QueryDailyAuditDataReq",
        Syntax.PROTO_3,
        null,
        "api/admin.proto"
    ) {
        /**
         * The size is exactly the length of the unknown bytes, so a freshly constructed request
         * encodes to zero bytes.
         */
        override fun encodedSize(value: QueryDailyAuditDataReq) = value.unknownFields.size
        override fun encode(writer: ProtoWriter, value: QueryDailyAuditDataReq) =
            writer.writeBytes(value.unknownFields)

        override fun encode(writer: ReverseProtoWriter, value: QueryDailyAuditDataReq) =
            writer.writeBytes(value.unknownFields)

        /**
         * Redaction leaves nothing behind, because the unknown bytes are the only content.
         */
        override fun redact(value: QueryDailyAuditDataReq) =
            QueryDailyAuditDataReq(ByteString.EMPTY)

        /**
         * Every tag is unknown here, so the loop just buffers each field until nextTag returns -1.
         * The collected bytes become the new request's unknownFields.
         */
        override fun decode(reader: ProtoReader): QueryDailyAuditDataReq {
            val token = reader.beginMessage()
            while (true) {
                val tag = reader.nextTag()
                if (tag== -1)
                    break

                reader.readUnknownField(tag)
            }
            return QueryDailyAuditDataReq(reader.endMessageAndGetUnknownFields(token))
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<QueryDailyAuditDataReq> = Primary()

        private const val serialVersionUID: Long = 0L
    }
}
