/*
 * Defines the response message for the event call. It declares no fields, so everything the server
 * sends ends up as raw unknown fields. Its adapter sizes and writes just those bytes, decode reads
 * every tag as unknown, and equality and hashing depend only on those bytes.
 */
package app.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import okio.ByteString

/**
 * EventRepo substitutes a default instance, with empty unknown fields, when a successful response
 * carries no body.
 */
class EventRsp(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EventRsp, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EventRsp) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Unlike EventReq, this hash is recomputed on every call rather than cached.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The text is fixed, so two responses with different unknown fields print the same.
     */
    override fun toString(): String = "EventRsp{}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EventRsp> = object : ProtoAdapter<EventRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            EventRsp::class, 
            "type.googleapis.com/api.yunxin.EventRsp", 
            Syntax.PROTO_3, 
            null, 
            "api/yunxin.proto"
        ) {
            override fun encodedSize(value: EventRsp): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: EventRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: EventRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): EventRsp {
                var unknownFields: ByteString
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // Every tag, whatever its number, is kept as an unknown field so it survives a
                    // decode and re-encode.
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                unknownFields = reader.endMessageAndGetUnknownFields(token)
                return EventRsp(
                    unknownFields = unknownFields
                )
            }

            // Redaction drops all content, leaving an empty message.
            override fun redact(value: EventRsp): EventRsp = EventRsp(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
