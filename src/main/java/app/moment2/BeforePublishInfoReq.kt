/*
 * Defines an empty proto3 request message that carries only the unknown-field bytes it was decoded
 * with, together with the Wire adapter that reads and writes it. Decoding treats every tag it
 * meets as unknown and keeps those bytes, and both encoders write them back. So a payload
 * round-trips through this type with its fields preserved. equals and hashCode look only at those
 * bytes.
 */
package app.moment2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class BeforePublishInfoReq(
    unknownFields: ByteString,
) : Message<BeforePublishInfoReq, Nothing>(ADAPTER, unknownFields) {

    /**
     * Builds the instance with no unknown bytes, which is also the value redact returns.
     */
    constructor() : this(ByteString.EMPTY)

    /**
     * No builder exists for this type: every call ends in the AssertionError below, so instances
     * come only from the constructors or ADAPTER.decode.
     */
    override fun newBuilder(): Nothing {
        // the message literal is stored rotated and reassembled here
        val tail = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        throw AssertionError(
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(120, 122) + tail
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BeforePublishInfoReq) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * With no declared fields, the text is fixed and does not depend on unknownFields.
     */
    override fun toString(): String {
        // the literal is stored rotated and reassembled here
        val split = 22 - 2 % 22
        val head = "forePublishInfoReq{}Be".substring(0, split)
        return "forePublishInfoReq{}Be".substring(split, 22) + head
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BeforePublishInfoReq> = object : ProtoAdapter<BeforePublishInfoReq>(FieldEncoding.LENGTH_DELIMITED, BeforePublishInfoReq::class, "ty".plus("pe.googleapis.com/api.moment.BeforePublishInfoReq"), Syntax.PROTO_3, null, "ap".plus("i/moment.proto")) {
            // With no declared fields, the size is just the unknown-byte count, matching exactly
            // what both encode methods write.
            override fun encodedSize(value: BeforePublishInfoReq): Int {
                var size = value.unknownFields.size
                return size
            }
            override fun encode(writer: ProtoWriter, value: BeforePublishInfoReq) {
                writer.writeBytes(value.unknownFields)
            }
            override fun encode(writer: ReverseProtoWriter, value: BeforePublishInfoReq) { writer.writeBytes(value.unknownFields) }
            // Every tag goes to readUnknownField, and endMessageAndGetUnknownFields needs the
            // token from beginMessage to return the collected bytes; an empty payload yields the
            // no-arg value.
            override fun decode(reader: ProtoReader): BeforePublishInfoReq { val token = reader.beginMessage(); while (true) { val tag = reader.nextTag(); if (tag == -1) break; reader.readUnknownField(tag) }; return BeforePublishInfoReq(reader.endMessageAndGetUnknownFields(token)) }
            // Nothing but unknown bytes is stored, so redacting yields an instance equal to the
            // no-arg one.
            override fun redact(value: BeforePublishInfoReq): BeforePublishInfoReq = BeforePublishInfoReq(ByteString.EMPTY)
        }
        private const val serialVersionUID: Long = 0L
    }
}
