/*
 * Defines a proto3 response message with no declared fields, together with its Wire adapter. Its
 * only content is unknownFields: decode gathers every tag it reads as unknown, encode writes those
 * bytes back unchanged, and equality and hashing compare only them.
 */
package app.relation

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class InviteIntimacyUserRsp(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<InviteIntimacyUserRsp, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances come only from the constructor.
     */
    override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InviteIntimacyUserRsp) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Computed on each call without caching, directly from the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Shows no unknown-field content, so two unequal instances print the same text.
     */
    override fun toString(): String =
            "InviteIntimacyUserRsp{}"

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<InviteIntimacyUserRsp> = object :
                ProtoAdapter<InviteIntimacyUserRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            InviteIntimacyUserRsp::class, 
            "type.googleapis.com/api.relation.InviteIntimacyUserRsp", 
            Syntax.PROTO_3, 
            null, 
            "api/relation.proto"
        ) {
            override fun encodedSize(`value`: InviteIntimacyUserRsp): Int {
                // Equals the unknown byte count, so an instance decoded from empty input encodes
                // to 0 bytes.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: InviteIntimacyUserRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: InviteIntimacyUserRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): InviteIntimacyUserRsp {
                // Every tag is routed to readUnknownField, so no input field is dropped; all of
                // them come back out on encode.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return InviteIntimacyUserRsp(
                    unknownFields = unknownFields
                )
            }

            // Produces an empty message, because unknown fields are the only content.
            override fun redact(`value`: InviteIntimacyUserRsp): InviteIntimacyUserRsp =
                InviteIntimacyUserRsp(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
