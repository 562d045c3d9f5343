/*
 * Defines the login-data message carried in tag 100 of EventReq. It declares no fields of its own,
 * so it holds only the unknown fields read from the wire. Its adapter encodes and sizes exactly
 * those bytes, and decode routes every tag into them. Equality and hashing depend only on those
 * bytes, and toString returns fixed text.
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
 * A default instance encodes to zero bytes, yet inside EventReq it still marks the login branch of
 * the oneof as present.
 */
class YunxinLoginData(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<YunxinLoginData, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is YunxinLoginData) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "YunxinLoginData{}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<YunxinLoginData> = object : ProtoAdapter<YunxinLoginData>(
            FieldEncoding.LENGTH_DELIMITED, 
            YunxinLoginData::class, 
            "type.googleapis.com/api.yunxin.YunxinLoginData", 
            Syntax.PROTO_3, 
            null, 
            "api/yunxin.proto"
        ) {
            override fun encodedSize(value: YunxinLoginData): Int {
                // The size equals the raw byte count: for example, 4 bytes of unknown fields give
                // 4, and an empty instance gives 0.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: YunxinLoginData) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: YunxinLoginData) {
                writer.writeBytes(value.unknownFields)
            }

            // Tags are not interpreted; each one is read as an unknown field, so it is written
            // back unchanged on re-encode.
            override fun decode(reader: ProtoReader): YunxinLoginData {
                var unknownFields: ByteString
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                unknownFields = reader.endMessageAndGetUnknownFields(token)
                return YunxinLoginData(
                    unknownFields = unknownFields
                )
            }

            // Because all content is unknown fields, redaction leaves an empty instance.
            // EventReq.redact still keeps that instance as non-null login data.
            override fun redact(value: YunxinLoginData): YunxinLoginData = YunxinLoginData(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
