/*
 * Wraps a single proto3 string field, a live id, in an immutable Wire message whose companion
 * ADAPTER converts it to and from protobuf bytes. An empty live_id is omitted when encoding. Any
 * unknown fields read while decoding are kept in unknownFields and written back out, so bytes from
 * a newer schema survive a round trip. equals and hashCode take both the id and the unknown bytes
 * into account, and the hash is cached in the base Message.
 */
package app.live

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.StringDecoder
import java.util.ArrayList

class ClaimNewUserTaskRewardReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 0,
    )
    val live_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClaimNewUserTaskRewardReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; new values come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClaimNewUserTaskRewardReq) return false
        // Messages that differ only in preserved unknown bytes compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (live_id != other.live_id) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet
        var result = super.hashCode
        // Starting from the unknown bytes' hash h, the result is h * 37 + live_id.hashCode(),
        // wrapping on overflow; if that comes out as 0, it is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + live_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        result += StringDecoder.decode("ve_id=li") + sanitize(live_id)
        return result.joinToString(
            StringDecoder.decode(", "),
            StringDecoder.decode("aimNewUserTaskRewardReq{Cl"),
            StringDecoder.decode("}"),
        )
    }

    /**
     * Used by redact to replace only the unknown bytes.
     */
    fun copy(unknownFields: ByteString): ClaimNewUserTaskRewardReq = ClaimNewUserTaskRewardReq(live_id, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ClaimNewUserTaskRewardReq> = object : ProtoAdapter<ClaimNewUserTaskRewardReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            ClaimNewUserTaskRewardReq::class, 
            "type.googleapis.com/api.live.ClaimNewUserTaskRewardReq", 
            Syntax.PROTO_3, 
            null, 
            "api/live.proto"
        ) {
    override fun encodedSize(value: ClaimNewUserTaskRewardReq): Int {
        var size = value.unknownFields.size
        // A live_id of ten ASCII characters adds 1 key byte, 1 length byte and 10 data bytes, 12
        // in all; a non-ASCII id counts its UTF-8 bytes instead.
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
        return size
    }

    override fun encode(writer: ProtoWriter, value: ClaimNewUserTaskRewardReq) {
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
        writer.writeBytes(value.unknownFields)
    }

    // Unknown bytes are written first because the reverse writer prepends, which leaves them after
    // field 1 in the output, just as the forward encode does.
    override fun encode(writer: ReverseProtoWriter, value: ClaimNewUserTaskRewardReq) {
        writer.writeBytes(value.unknownFields)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
    }

    override fun decode(reader: ProtoReader): ClaimNewUserTaskRewardReq {
        // This token must be handed to endMessageAndGetUnknownFields once the loop stops at tag
        // -1.
        val token = reader.beginMessage()
        var liveId = ""
        while (true) {
            when (val tag = reader.nextTag()) {
                // A repeated tag 1 keeps the last value read, and any other tag is stored as
                // unknown.
                1 -> liveId = ProtoAdapter.STRING.decode(reader)
                -1 -> break
                else -> reader.readUnknownField(tag)
            }
        }
        return ClaimNewUserTaskRewardReq(liveId, reader.endMessageAndGetUnknownFields(token))
    }

    // Only the unknown bytes are cleared; live_id is copied as is.
    override fun redact(value: ClaimNewUserTaskRewardReq): ClaimNewUserTaskRewardReq = value.copy(
        unknownFields = ByteString.EMPTY,
    )
};
    }
}
