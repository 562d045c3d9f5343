/*
 * Defines the request message for the check-in follow-guide call and the Wire ProtoAdapter that
 * turns it into the bytes the repository sends. It holds one proto3 int64 field, anchor_uid at tag
 * 1, plus unknown fields kept from decoding so they survive a re-encode. The size, encode and
 * decode paths all treat 0 as absent, and equals, hashCode and toString cover the same two parts.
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
 * Zero is the proto3 default and is never written, so a request with anchor_uid 0 and no unknown
 * fields encodes to zero bytes and decodes back to 0.
 */
class CheckInLiveFollowGuideReq(
     @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "anchorUid",
        schemaIndex = 0,
    )
     val anchor_uid: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckInLiveFollowGuideReq, Nothing>(ADAPTER, unknownFields) {
    companion object {
         @JvmField
        val ADAPTER: ProtoAdapter<CheckInLiveFollowGuideReq> = object :
                ProtoAdapter<CheckInLiveFollowGuideReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            CheckInLiveFollowGuideReq::class, 
            "ty" + "pe.googleapis.com/api.wishgift.CheckInLiveFollowGuideReq", 
            
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/wish_gift.proto" 
        ) {
            override fun encodedSize(`value`: CheckInLiveFollowGuideReq): Int {
                var size = value.unknownFields.size
                // Example: anchor_uid 5 needs one key byte for tag 1 and one varint byte, so the
                // size is 2 with no unknown fields; a negative value needs a ten-byte varint.
                if (value.anchor_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
                        value.anchor_uid)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: CheckInLiveFollowGuideReq) {
                if (value.anchor_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.anchor_uid)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its output back to front, so unknown fields are written
            // first here to land after field 1, matching the forward encoder's byte order.
            override fun encode(writer: ReverseProtoWriter, `value`: CheckInLiveFollowGuideReq) {
                writer.writeBytes(value.unknownFields)
                if (value.anchor_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.anchor_uid)
            }

            override fun decode(reader: ProtoReader): CheckInLiveFollowGuideReq {
                var anchor_uid: Long = 0L
                // forEachTag collects every tag passed to readUnknownField into the returned
                // ByteString; if tag 1 appears more than once, the last value read wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> anchor_uid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CheckInLiveFollowGuideReq(
                    anchor_uid = anchor_uid,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are dropped, so the redacted copy still carries anchor_uid.
            override fun redact(`value`: CheckInLiveFollowGuideReq): CheckInLiveFollowGuideReq =
                    value.copy(
                unknownFields = ByteString.EMPTY)
        }
        private const val serialVersionUID: Long = 0L
    }

     /**
      * Calling this always throws, since this message offers no builder.
      */
     override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckInLiveFollowGuideReq) return false
        if (unknownFields != other.unknownFields) return false
        return anchor_uid == other.anchor_uid
    }

    override fun hashCode(): Int {
        // The base class caches the hash in this slot with 0 meaning not yet computed, so a hash
        // that works out to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + anchor_uid.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("chor_uid=an") + anchor_uid
        return result.joinToString(prefix = StringDecoder.decode("eckInLiveFollowGuideReq{Ch"), separator = ", ",
                postfix = StringDecoder.decode("}"))
    }

     /**
      * Used by redact to replace unknown fields while keeping anchor_uid.
      */
     fun copy(unknownFields: ByteString): CheckInLiveFollowGuideReq = CheckInLiveFollowGuideReq(
        anchor_uid = anchor_uid,
        unknownFields = unknownFields,
    )
}
