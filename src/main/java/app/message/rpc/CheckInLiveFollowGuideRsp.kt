/*
 * Defines the response message for the check-in follow-guide call and the Wire ProtoAdapter the
 * repository's callback uses to decode the reply body. It carries one proto3 bool, can_follow at
 * tag 1, and keeps unrecognised tags as unknown fields so a decode and re-encode round trip
 * preserves them. False is the default and is skipped by size, encode and decode alike, while
 * equals, hashCode and toString include both the flag and the unknown fields.
 */
package app.message.rpc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import strings.StringDecoder

/**
 * The repository builds an instance with these defaults when a successful reply has no body, which
 * equals what decoding an empty body produces.
 */
class CheckInLiveFollowGuideRsp(
     @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "canFollow",
        schemaIndex = 0,
    )
     val can_follow: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckInLiveFollowGuideRsp, Nothing>(ADAPTER, unknownFields) {
    companion object {
         @JvmField
        val ADAPTER: ProtoAdapter<CheckInLiveFollowGuideRsp> = object :
                ProtoAdapter<CheckInLiveFollowGuideRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            CheckInLiveFollowGuideRsp::class, 
            "ty" + "pe.googleapis.com/api.wishgift.CheckInLiveFollowGuideRsp", 
            
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/wish_gift.proto" 
        ) {
            override fun encodedSize(`value`: CheckInLiveFollowGuideRsp): Int {
                var size = value.unknownFields.size
                // Example: can_follow true costs one key byte plus one value byte for a size of 2,
                // while false adds nothing, leaving only the unknown-field length.
                if (value.can_follow != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_follow)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: CheckInLiveFollowGuideRsp) {
                if (value.can_follow != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_follow)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown fields go first because the reverse writer prepends, giving the same final
            // order as the forward encoder: field 1, then unknown fields.
            override fun encode(writer: ReverseProtoWriter, `value`: CheckInLiveFollowGuideRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.can_follow != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_follow)
            }

            override fun decode(reader: ProtoReader): CheckInLiveFollowGuideRsp {
                var can_follow: Boolean = false
                // Tags other than 1 are kept in the returned ByteString; a repeated tag 1 leaves
                // the last decoded flag.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> can_follow = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CheckInLiveFollowGuideRsp(
                    can_follow = can_follow,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears unknown fields only and leaves can_follow as it was.
            override fun redact(`value`: CheckInLiveFollowGuideRsp): CheckInLiveFollowGuideRsp = value.copy(
                unknownFields = ByteString.EMPTY)
        }
        private const val serialVersionUID: Long = 0L
    }

    /**
     * Always throws; instances are built through the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckInLiveFollowGuideRsp) return false
        if (unknownFields != other.unknownFields) return false
        return can_follow == other.can_follow
    }

    override fun hashCode(): Int {
        // A stored 0 means the hash has not been computed yet, so it is built from unknown fields
        // and the flag and then cached for later calls.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + can_follow.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("n_follow=ca") + can_follow
        return result.joinToString(prefix = StringDecoder.decode("eckInLiveFollowGuideRsp{Ch"), separator = ", ", postfix =
                StringDecoder.decode("}"))
    }

     /**
      * Keeps can_follow and swaps in the given unknown fields; redact relies on this to clear
      * them.
      */
     fun copy(unknownFields: ByteString): CheckInLiveFollowGuideRsp = CheckInLiveFollowGuideRsp(
        can_follow = can_follow,
        unknownFields = unknownFields,
    )
}
