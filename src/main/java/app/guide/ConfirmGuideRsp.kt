/*
 * A protobuf message with no declared fields, handled through Wire's Message and ProtoAdapter. Its
 * adapter only writes and reads unknown fields, so bytes sent by a peer with a wider schema
 * survive a decode and re-encode. Equality and hashing depend only on those bytes, and toString
 * always prints "ConfirmGuideRsp{}".
 */
package app.guide

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * 已确认导航信息
 */
class ConfirmGuideRsp(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ConfirmGuideRsp, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws, so instances can only be built through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConfirmGuideRsp) return false
        // With no declared fields, two instances are equal only when their retained unknown bytes
        // match.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Nothing is added to the list, so the result is always the empty braces form.
        return result.joinToString(prefix = "ConfirmGuideRsp{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ConfirmGuideRsp> = object : ProtoAdapter<ConfirmGuideRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            ConfirmGuideRsp::class,
            "type.googleapis.com/api.guide.ConfirmGuideRsp",
            Syntax.PROTO_3,
            null,
            "api/guide.proto"
        ) {
            override fun encodedSize(value: ConfirmGuideRsp): Int {
                // The size is just the unknown byte count, because nothing else is written.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ConfirmGuideRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ConfirmGuideRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ConfirmGuideRsp {
                // forEachTag passes every tag to readUnknownField and returns the collected bytes.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return ConfirmGuideRsp(
                    unknownFields = unknownFields
                )
            }

            // Dropping the unknown bytes leaves a message that encodes to zero bytes.
            override fun redact(value: ConfirmGuideRsp): ConfirmGuideRsp = ConfirmGuideRsp(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
