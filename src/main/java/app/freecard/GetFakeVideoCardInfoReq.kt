/*
 * A Wire protobuf message with no declared fields, used as the request that fetchCardList encodes
 * into the request body. All of its state lives in unknownFields, so equality, hash, encoded size
 * and encoding all depend only on those bytes. The companion ADAPTER writes those bytes back out
 * unchanged. When decoding, it treats every incoming tag as unknown and keeps it.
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
 * Defaults to EMPTY, so GetFakeVideoCardInfoReq() encodes to zero bytes.
 */
public class GetFakeVideoCardInfoReq(unknownFields: ByteString = EMPTY) :
    Message<GetFakeVideoCardInfoReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so a builder can never be obtained from this class. The error text is
     * assembled from two substrings of one literal.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(120, 122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

    /**
     * Two instances are equal exactly when their unknownFields bytes match, because the message
     * has no other fields.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetFakeVideoCardInfoReq) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Returns the same fixed text for every instance and never includes unknownFields.
     */
    public override fun toString(): String = "tFakeVideoCardInfoReq{}Ge".substring(25 - (2 % 25), 25) + "tFakeVideoCardInfoReq{}Ge".substring(0, 25 - (2 % 25))

    public companion object {
        // Configured with length-delimited encoding, a type URL, proto3 syntax, no identity value
        // and a source file path.
        @JvmField
        public val ADAPTER: ProtoAdapter<GetFakeVideoCardInfoReq> = object :
            ProtoAdapter<GetFakeVideoCardInfoReq>(
                FieldEncoding.LENGTH_DELIMITED,
                GetFakeVideoCardInfoReq::class, 
                "ty".plus("pe.googleapis.com/api.hiiu.GetFakeVideoCardInfoReq"), 
                Syntax.PROTO_3, 
                null, 
                "ap".plus("i/free_card.proto")
            ) {
            // The size is just the length of the unknown bytes, for example 0 for a default
            // instance or 5 for five retained bytes.
            public override fun encodedSize(`value`: GetFakeVideoCardInfoReq): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GetFakeVideoCardInfoReq): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: GetFakeVideoCardInfoReq):
                    Unit {
                writer.writeBytes(value.unknownFields)
            }

            // Every tag goes to readUnknownField, so fields sent by a newer schema are kept and
            // written out again on the next encode.
            public override fun decode(reader: ProtoReader): GetFakeVideoCardInfoReq {
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetFakeVideoCardInfoReq(
                    unknownFields = unknownFields
                )
            }

            // Redaction discards all retained unknown bytes and returns an empty message.
            public override fun redact(`value`: GetFakeVideoCardInfoReq): GetFakeVideoCardInfoReq =
                GetFakeVideoCardInfoReq(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
