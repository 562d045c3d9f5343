/*
 * Defines a proto3 message that declares no fields, together with its ProtoAdapter. Every tag
 * found while decoding is kept as raw unknownFields bytes, and both encoders write those bytes
 * back unchanged. As a result, the encoded form and the equality of two instances depend only on
 * those retained bytes.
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

public class QueryRebateReq @JvmOverloads constructor(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<QueryRebateReq, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is QueryRebateReq) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash is computed from unknownFields on every call; it is not cached in the Message base.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun newBuilder(): Nothing {
        val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        val s1 = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(120, 122) + s
        throw AssertionError(s1)
    }

    override fun toString(): String {
        // The % operator binds tighter than -, so i = 16 - 2 = 14. The returned string is the
        // literal's last two characters followed by its first fourteen.
        val i = 16 - 2 % 16
        val s = "eryRebateReq{}Qu".substring(0, i)
        return "eryRebateReq{}Qu".substring(i, 16) + s
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<QueryRebateReq> = object : ProtoAdapter<QueryRebateReq>(
            FieldEncoding.LENGTH_DELIMITED,
            QueryRebateReq::class,
            "ty" + "pe.googleapis.com/api.hiiu.QueryRebateReq",
            Syntax.PROTO_3,
            null,
            "ap" + "i/call_rebate.proto",
        ) {
            // With no known tags, every tag in the input is passed to readUnknownField and ends up
            // in unknownFields.
            override fun decode(reader: ProtoReader): QueryRebateReq {
                val beginMessage = reader.beginMessage()
                while (true) {
                    val nextTag = reader.nextTag()
                    if (nextTag == -1) {
                        break
                    }
                    reader.readUnknownField(nextTag)
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return QueryRebateReq(unknownFields)
            }

            override fun encode(writer: ProtoWriter, value: QueryRebateReq) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: QueryRebateReq) {
                writer.writeBytes(value.unknownFields)
            }

            // The size is exactly the retained byte count, since nothing else is written.
            override fun encodedSize(value: QueryRebateReq): Int = value.unknownFields.size

            // The result carries no bytes, so it encodes to an empty message.
            override fun redact(value: QueryRebateReq): QueryRebateReq = QueryRebateReq(ByteString.EMPTY)
        }
    }
}
