/*
 * Represents a message with no declared fields. Its ADAPTER treats every tag as unknown, so the
 * whole decoded payload is kept in unknownFields and written back unchanged on encode. Equality,
 * hashing, size and copy all depend only on those bytes, and redaction empties them.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class GameEventResponse(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GameEventResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameEventResponse) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Computed from the unknown bytes on each call rather than cached in super.hashCode. Equal
     * messages still get the same value.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The list is always empty, so the string is just the prefix followed by the postfix.
        return result.joinToString(prefix = "CancelOutboundCallRsp{", separator = ", ",
            postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): GameEventResponse =
        GameEventResponse(unknownFields)

    companion object {
        @Suppress("unused")
        @JvmField
        val ADAPTER: ProtoAdapter<GameEventResponse> = object : ProtoAdapter<GameEventResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            GameEventResponse::class,
            "type.googleapis.com/api.hiiu.CancelOutboundCallRsp",
            Syntax.PROTO_3,
            null,
            "api/call.proto"
        ) {
            override fun encodedSize(`value`: GameEventResponse): Int {
                // An empty message encodes to zero bytes, and one decoded from a 7-byte payload
                // reports 7.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(w: ProtoWriter, `value`: GameEventResponse) {
                w.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: GameEventResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GameEventResponse {
                // Each tag is read as an unknown field, so nothing from the input is dropped.
                val unknownFields = reader.forEachTag { tag ->
                    reader.readUnknownField(tag)
                }
                return GameEventResponse(
                    unknownFields = unknownFields
                )
            }

            override fun redact(`value`: GameEventResponse): GameEventResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
