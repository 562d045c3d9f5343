/*
 * Holds one proto3 message that declares no fields, so its whole content is the bytes of any
 * unrecognized tags it receives, which it keeps and writes back unchanged. ADAPTER encodes only
 * those bytes, and decodes by handing every tag to the reader's unknown-field buffer.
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
import java.io.IOException

// MARK: - 试拨外呼请求
class TryOutboundCallReq(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TryOutboundCallReq, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TryOutboundCallReq) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Not cached, and it equals the hash of unknownFields alone.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Returns fixed text, with unknown fields left out, so two unequal instances can print the
     * same.
     */
    override fun toString(): String {
        return "TryOutboundCallReq{}"
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<TryOutboundCallReq> = object : ProtoAdapter<TryOutboundCallReq>(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            type = TryOutboundCallReq::class,
            typeUrl = "type.googleapis.com/api.hiiu.TryOutboundCallReq",
            syntax = Syntax.PROTO_3,
            identity = null,
            sourceFile = "api/call.proto"
        ) {
            // Only the unknown bytes count, so an instance built with the default is 0 bytes long.
            override fun encodedSize(value0: TryOutboundCallReq): Int {
                var size = value0.unknownFields.size
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer0: ProtoWriter, value1: TryOutboundCallReq) {
                writer0.writeBytes(value1.unknownFields)
            }

            override fun encode(writer0: ReverseProtoWriter, value1: TryOutboundCallReq) {
                writer0.writeBytes(value1.unknownFields)
            }

            // With no declared fields, every tag falls to the else branch, so the result holds
            // every byte that was read, stored in unknownFields.
            @Throws(IOException::class)
            override fun decode(reader0: ProtoReader): TryOutboundCallReq {
                val token0 = reader0.beginMessage()
                while (true) {
                    val tag0 = reader0.nextTag()
                    if (tag0 == -1) break
                    when (tag0) {
                        else -> reader0.readUnknownField(tag0)
                    }
                }
                val unknownFields0 = reader0.endMessageAndGetUnknownFields(token0)
                return TryOutboundCallReq(
                    unknownFields = unknownFields0
                )
            }

            // Returns an instance with no unknown bytes, which is the only content it has.
            override fun redact(value0: TryOutboundCallReq): TryOutboundCallReq {
                return TryOutboundCallReq(ByteString.EMPTY)
            }
        }
        private const val serialVersionUID: Long = 0L
    }
}
