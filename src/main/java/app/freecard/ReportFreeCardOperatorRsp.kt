/*
 * A Wire protobuf message with no declared fields. fetchCards decodes a successful response body
 * into it, and uses a default instance when the body is null. Its unknownFields hold all of its
 * data, so equals, hashCode, encodedSize and both encode overloads work only on those bytes. The
 * ADAPTER's decode keeps every tag as an unknown field, and redact empties them.
 */
package app.freecard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import okio.ByteString.Companion.EMPTY

/**
 * With the default EMPTY argument this is the value fetchCards emits for a null response body.
 */
public class ReportFreeCardOperatorRsp(unknownFields: ByteString = EMPTY) :
    Message<ReportFreeCardOperatorRsp, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, because this message offers no builder.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(120, 122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

    /**
     * Equality depends only on the retained unknown bytes, so two empty responses are equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportFreeCardOperatorRsp) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Returns the same fixed text whatever bytes the instance holds.
     */
    public override fun toString(): String = "portFreeCardOperatorRsp{}Re".substring(27 - (2 % 27), 27) + "portFreeCardOperatorRsp{}Re".substring(0, 27 - (2 % 27))

    public companion object {
        // Passed to ProtoAdapterRegistry and used by FreeCardClient to decode response bodies. It
        // declares length-delimited encoding and proto3 syntax.
        @JvmField
        public val ADAPTER: ProtoAdapter<ReportFreeCardOperatorRsp> = object :
            ProtoAdapter<ReportFreeCardOperatorRsp>(
                FieldEncoding.LENGTH_DELIMITED,
                ReportFreeCardOperatorRsp::class, 
                "ty".plus("pe.googleapis.com/api.hiiu.ReportFreeCardOperatorRsp"), 
                Syntax.PROTO_3, 
                null, 
                "ap".plus("i/free_card.proto")
            ) {
            // Equals the number of retained unknown bytes, for example 0 for
            // ReportFreeCardOperatorRsp().
            public override fun encodedSize(`value`: ReportFreeCardOperatorRsp): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ReportFreeCardOperatorRsp): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: ReportFreeCardOperatorRsp):
                    Unit {
                writer.writeBytes(value.unknownFields)
            }

            // Because no tag is recognised, any content in the response is preserved as unknown
            // fields instead of being lost.
            public override fun decode(reader: ProtoReader): ReportFreeCardOperatorRsp {
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ReportFreeCardOperatorRsp(
                    unknownFields = unknownFields
                )
            }

            // Drops all unknown bytes, so the redacted copy encodes to zero bytes.
            public override fun redact(`value`: ReportFreeCardOperatorRsp): ReportFreeCardOperatorRsp =
                ReportFreeCardOperatorRsp(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
