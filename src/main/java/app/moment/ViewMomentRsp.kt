/*
 * Models a message with no declared fields: every decoded tag is kept as unknownFields and written
 * back unchanged, so it carries whatever the sender included. Size, equality and hash depend only
 * on those bytes. Redaction returns an empty message.
 */
package app.moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

class ViewMomentRsp(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ViewMomentRsp, Nothing>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ViewMomentRsp) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Unlike the other messages here, the hash is not cached and is computed from the bytes on
     * each call.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // The list is always empty, so the result is always ViewMomentRsp{}, with any unknown
        // bytes not shown.
        return result.joinToString(prefix = "ViewMomentRsp{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ViewMomentRsp> = object : ProtoAdapter<ViewMomentRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            ViewMomentRsp::class,
            "type.googleapis.com/comm.api.moment.ViewMomentRsp",
            PROTO_3,
            null,
            "protobuf/api/moment/moment-api.proto"
        ) {
            // The size is just the length of the retained bytes, 0 for an empty message.
            public override fun encodedSize(`value`: ViewMomentRsp): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ViewMomentRsp) {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: ViewMomentRsp) {
                // A single write, so the reverse writer gives the same output as the forward one.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): ViewMomentRsp {
                // Each tag, whatever its number, goes to readUnknownField.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return ViewMomentRsp(
                    unknownFields = unknownFields
                )
            }

            // Since the message holds only unknown bytes, redacting leaves it empty.
            public override fun redact(`value`: ViewMomentRsp): ViewMomentRsp =
                ViewMomentRsp(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
