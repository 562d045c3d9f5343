/*
 * Carries one string, message_id, under field number 10 as an immutable proto3 message. The
 * companion ADAPTER handles size calculation, forward and reverse encoding, decoding and redaction
 * for the Message base class. An empty message_id is the default and is left out of the encoded
 * bytes, so decoding those bytes yields an equal object. Tags other than 10 are kept raw in
 * unknownFields and are included in equals, hashCode and re-encoding.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import strings.StringDecoder

class CallStateResponse(
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "messageId",
        schemaIndex = 0,
    )
    public val message_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallStateResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Only unknownFields can be swapped; message_id is always kept.
     */
    public fun copy(unknownFields: ByteString = this.unknownFields): CallStateResponse =
            CallStateResponse(message_id, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallStateResponse) return false
        return unknownFields == other.unknownFields &&
                message_id == other.message_id
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Cached in the inherited slot, where zero means not yet computed. Both unknownFields
            // and message_id feed the result, so two objects that differ only in unknown bytes
            // hash differently.
            result = unknownFields.hashCode() * 37 + message_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String {
        val result = mutableListOf<String>()
        // field labels are kept encoded and decoded at runtime
        result += StringDecoder.decode("ssage_id=me") + sanitize(message_id)
        return result.joinToString(prefix = StringDecoder.decode("ndRoomMessageRsp{Se"),
                postfix = StringDecoder.decode("}"), separator = ", ")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CallStateResponse> = object :
                ProtoAdapter<CallStateResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            CallStateResponse::class, 
            "ty"+"pe.googleapis.com/api.hiiu.SendRoomMessageRsp", 
            Syntax.PROTO_3, 
            null, 
            "ap"+"i/room_msg.proto"
        ) {
            // Field 10 with a length-delimited value needs a one-byte key. A message_id of "abc"
            // therefore adds 1 key byte, 1 length byte and 3 data bytes, 5 in all, on top of the
            // unknown bytes.
            override fun encodedSize(`value`: CallStateResponse): Int {
                var size = value.unknownFields.size
                if (value.message_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
                        value.message_id)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: CallStateResponse) {
                if (value.message_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.message_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: CallStateResponse) {
                // The reverse writer fills from the end, so unknownFields written here end up
                // after field 10 in the output, the same order the forward encode produces.
                writer.writeBytes(value.unknownFields)
                if (value.message_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.message_id)
            }

            override fun decode(reader: ProtoReader): CallStateResponse {
                var message_id: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 10 appears more than once, the last value read wins.
                        10 -> message_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CallStateResponse(
                    message_id = message_id,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears only unknownFields; message_id is kept in full.
            override fun redact(`value`: CallStateResponse): CallStateResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
