/*
 * Models a request message that declares no fields of its own. Its adapter reads the whole payload
 * into unknownFields and writes those bytes back as they are, so encode and decode round-trip
 * content the class does not understand. Equality and hashing use only those bytes, and redaction
 * replaces the message with an empty one.
 */
package app.activity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class InfoRequest : Message<InfoRequest, Nothing> {
    /**
     * An empty request encodes to zero bytes.
     */
    constructor() : this(ByteString.EMPTY) {
    }
    constructor(unknownFields: ByteString) : super(ADAPTER, unknownFields) {
    }
    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is InfoRequest) {
            return false
        }
        if (unknownFields != other.unknownFields) {
            return false
        }
        return true
    }
    public override fun hashCode(): Int {
        // This is computed on every call from the unknown bytes alone, matching what equals
        // compares.
        return unknownFields.hashCode()
    }
    // This message has no builder; the message text is stored rotated by two characters.
    public override fun newBuilder(): Nothing {
        throw AssertionError(("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122))+
                ("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120)))
    }
    // The literal is stored rotated; its last two characters move to the front.
    public override fun toString(): String {
        // With a 31-character literal, 31 - 2 % 31 is 29, so the result is the final two
        // characters followed by the first 29.
        return ("freshLowPriceFirstChargeReq{}Re".substring( 31 - 2 % 31 ))+ ("freshLowPriceFirstChargeReq{}Re".substring(0, 31 - 2 % 31))
    }
    public companion object {
        /**
         * Length-delimited encoding means a parent message writes this one with a length prefix.
         */
        @JvmField val ADAPTER: ProtoAdapter<InfoRequest> = object : ProtoAdapter<InfoRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            InfoRequest::class, 
            ("ty"+ "pe.googleapis.com/api.activity.RefreshLowPriceFirstChargeReq"), 
            Syntax.PROTO_3, 
            null, 
            ("ap"+ "i/activity.proto")
        ) {
            public override fun encodedSize(`value`: InfoRequest): Int {
                var size = `value`.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: InfoRequest) {
                writer.writeBytes(`value`.unknownFields)
            }

            // Write order cannot matter here because the unknown bytes are the only content.
            public override fun encode(writer: ReverseProtoWriter, `value`: InfoRequest) {
                writer.writeBytes(`value`.unknownFields)
            }

            public override fun decode(reader: ProtoReader): InfoRequest {
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // With no declared tags, the else branch handles every field and keeps it in
                    // the unknown-field buffer.
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token pairs this call with the beginMessage above.
                return InfoRequest(unknownFields = reader.endMessageAndGetUnknownFields(token))
            }

            // Everything in the message is unknown data, so redacting yields an empty request.
            public override fun redact(`value`: InfoRequest): InfoRequest = InfoRequest(
                ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0
    }
}
