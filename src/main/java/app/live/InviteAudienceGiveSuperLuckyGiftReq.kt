/*
 * Holds a request made of a live_id string and a gift_id number, and converts it to and from
 * protobuf bytes through the companion ADAPTER. The constructor lists gift_id (tag 2) before
 * live_id (tag 1), but both encode paths still put tag 1 before tag 2 and then unknownFields. A
 * zero gift_id or empty live_id is left out on encode and restored as the default on decode.
 * Unrecognised tags are kept in unknownFields so they are written out again.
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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

/**
 * The positional order is gift_id then live_id, the reverse of the tag numbers. Callers passing
 * arguments by position must follow this order; named arguments avoid depending on it.
 */
class InviteAudienceGiveSuperLuckyGiftReq(

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "giftId",
        schemaIndex = 1
    )
    val gift_id: Long = 0L,

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 0
    )
    val live_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InviteAudienceGiveSuperLuckyGiftReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; use the constructor or copy instead.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is compared first, so requests with equal live_id and gift_id but different
     * unknown bytes are unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InviteAudienceGiveSuperLuckyGiftReq) return false
        if (unknownFields != other.unknownFields) return false
        if (live_id != other.live_id) return false
        if (gift_id != other.gift_id) return false
        return true
    }

    /**
     * The cached hash lives in the base Message field, with 0 meaning not yet computed. The mixing
     * order is live_id then gift_id, which differs from the constructor order but is consistent
     * across calls.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + live_id.hashCode()
        result = result * 37 + gift_id.hashCode()
        super.hashCode = result
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """live_id=${sanitize(live_id)}"""
        result += """gift_id=$gift_id"""
        return result.joinToString(prefix = "InviteAudienceGiveSuperLuckyGiftReq{", separator =
                ", ", postfix = "}")
    }

    /**
     * Passes gift_id and live_id positionally in constructor order, so this call must change along
     * with the constructor's parameter order.
     */
    public fun copy(
        unknownFields: ByteString = this.unknownFields
    ): InviteAudienceGiveSuperLuckyGiftReq =
            InviteAudienceGiveSuperLuckyGiftReq(gift_id, live_id, unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<InviteAudienceGiveSuperLuckyGiftReq> = object :
                ProtoAdapter<InviteAudienceGiveSuperLuckyGiftReq>(
          FieldEncoding.LENGTH_DELIMITED, 
          InviteAudienceGiveSuperLuckyGiftReq::class, 
          "type.googleapis.com/api.live.InviteAudienceGiveSuperLuckyGiftReq", 
          Syntax.PROTO_3, 
          null, 
          "api/live.proto"
        ) {
      override fun encodedSize(`value`: InviteAudienceGiveSuperLuckyGiftReq): Int {
        var size = value.unknownFields.size
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
        // INT64 is written as a plain varint, so a gift_id of 300 costs 1 key byte plus 2 varint
        // bytes, 3 bytes in total. Any negative id uses the full 10 varint bytes plus the key.
        if (value.gift_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.gift_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: InviteAudienceGiveSuperLuckyGiftReq) {
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
        if (value.gift_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.gift_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so unknownFields, then tag 2, then tag 1 are written here.
      // The result matches the forward byte order.
      override fun encode(writer: ReverseProtoWriter,
          `value`: InviteAudienceGiveSuperLuckyGiftReq) {
        writer.writeBytes(value.unknownFields)
        if (value.gift_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.gift_id)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
      }

      // Fields start at their defaults, and only tags 1 and 2 overwrite them. A repeated tag keeps
      // its last value, and tag 2 is read as a signed 64-bit varint.
      override fun decode(reader: ProtoReader): InviteAudienceGiveSuperLuckyGiftReq {
        var live_id: String = ""
        var gift_id: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> live_id = ProtoAdapter.STRING.decode(reader)
            2 -> gift_id = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InviteAudienceGiveSuperLuckyGiftReq(
          gift_id = gift_id,
          live_id = live_id,
          unknownFields = unknownFields
        )
      }

      // None of the fields is annotated as redacted, so the redacted copy keeps live_id and
      // gift_id and drops only unknownFields.
      override fun redact(`value`: InviteAudienceGiveSuperLuckyGiftReq):
          InviteAudienceGiveSuperLuckyGiftReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    }
}
