/*
 * Holds one proto3 string field, last_call_time, as an immutable Wire message, and the ADAPTER in
 * its companion object turns it into bytes and back. Decoding reads each tag from ProtoReader,
 * keeps tag 1 as the string and collects every other tag into unknownFields. Encoding writes those
 * bytes back out, so data this type does not recognize survives a round trip. The empty string is
 * the field's default and is never written, and encodedSize, both encode methods and decode all
 * follow that rule. An instance can only be changed through copy, because newBuilder always
 * throws.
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
import okio.ByteString

public class GetLastCallTimeResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lastCallTime",
        schemaIndex = 0,
    )
    public val last_call_time: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetLastCallTimeResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so no builder is ever returned and copy is the way to get a
     * changed instance. The message text is joined from substring(120,122) and substring(0,120) of
     * one literal.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("""ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu""".substring(120
            ,122) + """ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu""".substring(0,120))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetLastCallTimeResponse) return false
        // unknownFields take part in equality, so two responses with the same time but different
        // unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (last_call_time != other.last_call_time) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means it has not been computed yet. A value that
        // really hashes to 0 is therefore recomputed on every call. Fields are combined with the
        // multiplier 37.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + last_call_time.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Only the known field is printed and unknownFields are left out. For example, a value of
        // 12 gives GetLastCallTimeRsp{last_call_time=12}.
        result += "last_call_time=" + last_call_time
        return result.joinToString(separator = ", ", prefix = "GetLastCallTimeRsp{",
            postfix =
            "}", transform = null)
    }

    public fun copy(last_call_time: String = this.last_call_time, unknownFields: ByteString =
            this.unknownFields): GetLastCallTimeResponse = GetLastCallTimeResponse(last_call_time,
            unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetLastCallTimeResponse> = object :
                ProtoAdapter<GetLastCallTimeResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetLastCallTimeResponse::class, 
            "ty" + "pe.googleapis.com/api.hiiu.GetLastCallTimeRsp", 
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/call.proto"
        ) {
            public override fun encodedSize(`value`: GetLastCallTimeResponse): Int {
                var size = value.unknownFields.size
                // Proto3 leaves out a field equal to its default, so an empty string adds no size.
                // Any other value adds the tag, a length prefix and the UTF-8 bytes.
                if (value.last_call_time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.last_call_time)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GetLastCallTimeResponse): Unit {
                if (value.last_call_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.last_call_time)
                // On the forward writer, unknown fields come after the known field.
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: GetLastCallTimeResponse):
                    Unit {
                // ReverseProtoWriter fills its buffer from the end, so writing unknownFields first
                // and the field last gives the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.last_call_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.last_call_time)
            }

            public override fun decode(reader: ProtoReader): GetLastCallTimeResponse {
                var last_call_time: String = ""
                // forEachTag loops to the end of the message and returns the bytes of every tag
                // passed to readUnknownField. If tag 1 appears twice, the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> last_call_time = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetLastCallTimeResponse(
                    last_call_time = last_call_time,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops unknownFields. last_call_time is kept because its WireField
            // carries no redaction flag.
            public override fun redact(`value`: GetLastCallTimeResponse): GetLastCallTimeResponse =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
