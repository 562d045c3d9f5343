/*
 * Represents a protobuf message that declares no fields, so its only content is the unknown-field
 * bytes it carries. Decoding sends every tag through the adapter's else branch and stores it as an
 * unknown field. Encoding writes those bytes back unchanged, so a round trip keeps fields the
 * class does not model. Equality and hashing depend only on those bytes, and redaction drops them.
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

class GetHomePagePLActionRequest : Message<GetHomePagePLActionRequest, Nothing> {
    /**
     * The no-argument form builds an empty message, which encodes to zero bytes because
     * encodedSize is just the unknown-field length.
     */
    constructor() : this(ByteString.EMPTY) {
    }
    constructor(unknownFields: ByteString) : super(ADAPTER, unknownFields) {
    }
    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is GetHomePagePLActionRequest) {
            return false
        }
        // With no declared fields, two instances are equal exactly when their unknown-field bytes
        // match.
        if (unknownFields != other.unknownFields) {
            return false
        }
        return true
    }
    public override fun hashCode(): Int {
        // This matches equals, since both look only at unknownFields.
        return unknownFields.hashCode()
    }
    // This message has no builder; the message text is stored rotated by two characters.
    public override fun newBuilder(): Nothing {
        throw AssertionError(("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122))+
                ("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120)))
    }
    // The literal is stored rotated; its last two characters move to the front.
    public override fun toString(): String {
        // Here 2 % 24 is 2, so the first substring takes the last two of the 24 characters and the
        // second takes the first 22.
        return ("tHomePagePLActionReq{}Ge".substring( 24 - 2 % 24 ))+ ("tHomePagePLActionReq{}Ge".substring(0, 24 - 2 % 24))
    }
    public companion object {
        /**
         * The adapter is length-delimited, so a parent message embeds this one as a
         * length-prefixed block.
         */
        @JvmField val ADAPTER: ProtoAdapter<GetHomePagePLActionRequest> = object :
                ProtoAdapter<GetHomePagePLActionRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetHomePagePLActionRequest::class, 
            ("ty"+ "pe.googleapis.com/api.activity.GetHomePagePLActionReq"), 
            Syntax.PROTO_3, 
            null, 
            ("ap"+ "i/activity.proto")
        ) {
            public override fun encodedSize(`value`: GetHomePagePLActionRequest): Int {
                // The size equals the raw unknown bytes because no known field adds anything.
                var size = `value`.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GetHomePagePLActionRequest) {
                writer.writeBytes(`value`.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter,
                    `value`: GetHomePagePLActionRequest) {
                writer.writeBytes(`value`.unknownFields)
            }

            public override fun decode(reader: ProtoReader): GetHomePagePLActionRequest {
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 at the end of the current message, which ends the loop.
                    if (tag == -1) break
                    // Every tag falls into the else branch, so each field is captured as unknown
                    // rather than dropped.
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token from beginMessage closes the same nesting level and collects the
                // unknown bytes read since then.
                return GetHomePagePLActionRequest(unknownFields = reader.endMessageAndGetUnknownFields(token))
            }

            public override
                    // Redaction returns a fresh empty message and discards all unknown content.
                    fun redact(`value`: GetHomePagePLActionRequest): GetHomePagePLActionRequest =
                    GetHomePagePLActionRequest(
                ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0
    }
}
