/*
 * Defines an immutable proto3 message holding a gift id, a live id and two text fields, together
 * with the Wire ProtoAdapter that sizes, writes, reads and redacts it. The adapter writes each
 * field only when it differs from its default, in tag order 1 to 4, and then appends any unknown
 * field bytes. decode rebuilds a message from those tags and keeps unrecognised ones in
 * unknownFields, so they survive being encoded again. Values come only from the constructor or
 * copy, because newBuilder always throws. equals and the cached hashCode cover both the four
 * fields and unknownFields.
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
import strings.StringDecoder

/**
 * Constructor parameters run gift_id, live_id, tips_msg, gift_group, which is not tag order, so
 * positional calls such as the one in copy must follow this list. The tags in these annotations
 * must match the numbers that the adapter below hard-codes.
 */
class NotifyAudienceGiveSuperLuckyGift(
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "giftId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val gift_id: Long = 0L,
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "liveId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val live_id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "tipsMsg",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val tips_msg: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "giftGroup",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val gift_group: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyAudienceGiveSuperLuckyGift, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder, so any call ends in AssertionError. The Nothing return type makes code
     * after the call unreachable, so use copy to change a value.
     */
    override fun newBuilder(): Nothing {
        // The message text is stored rotated: its last two characters belong at the front.
        val rotated = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(rotated.substring(120, 122) + rotated.substring(0, 120))
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyAudienceGiveSuperLuckyGift) return false
        // Unknown bytes count toward equality, so two decoded messages with equal known fields but
        // different unrecognised tags compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (live_id != other.live_id) return false
        if (gift_id != other.gift_id) return false
        if (tips_msg != other.tips_msg) return false
        if (gift_group != other.gift_group) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that really
        // is 0 is worked out again on every call. Each step multiplies by 37 and adds the next
        // field's hash; for example, gift_id = 5 adds Long.hashCode(5) = 5.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + live_id.hashCode()
            result = result * 37 + gift_id.hashCode()
            result = result * 37 + tips_msg.hashCode()
            result = result * 37 + gift_group.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists the known fields in the same order as equals, passing the string fields through
     * sanitize and appending gift_id as a decimal number. unknownFields are left out.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("ve_id=li") + sanitize(live_id)
        result += StringDecoder.decode("ft_id=gi") + gift_id
        result += StringDecoder.decode("ps_msg=ti") + sanitize(tips_msg)
        result += StringDecoder.decode("ft_group=gi") + sanitize(gift_group)
        return result.joinToString(prefix = StringDecoder.decode("tifyAudienceGiveSuperLuckyGift{No"),
            separator = ", ", postfix = StringDecoder.decode("}"))
    }

    fun copy(
        live_id: String = this.live_id,
        gift_id: Long = this.gift_id,
        tips_msg: String = this.tips_msg,
        gift_group: String = this.gift_group,
        unknownFields: ByteString = this.unknownFields
    ): NotifyAudienceGiveSuperLuckyGift = NotifyAudienceGiveSuperLuckyGift(gift_id, live_id, tips_msg,
        gift_group, unknownFields)

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NotifyAudienceGiveSuperLuckyGift> =
            object : ProtoAdapter<NotifyAudienceGiveSuperLuckyGift>(
            FieldEncoding.LENGTH_DELIMITED, 
            NotifyAudienceGiveSuperLuckyGift::class, 
            "ty" + "pe.googleapis.com/api.live.NotifyAudienceGiveSuperLuckyGift", 
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/live.proto"
        ) {
            // This must agree byte for byte with both encode methods. For live_id = "abc", the
            // size grows by 1 key byte + 1 length byte + 3 bytes = 5. gift_id = 5 adds 2, while a
            // negative gift_id adds 11 because INT64 writes negative numbers as ten-byte varints.
            override fun encodedSize(`value`: NotifyAudienceGiveSuperLuckyGift): Int {
                var size = value.unknownFields.size
                if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
                if (value.gift_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.gift_id)
                if (value.tips_msg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.tips_msg)
                if (value.gift_group != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                        value.gift_group)
                return size
            }

            // Fields equal to their default are skipped, so after a round trip an explicit 0
            // cannot be told apart from an absent field.
            override fun encode(writer: ProtoWriter, `value`: NotifyAudienceGiveSuperLuckyGift) {
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
                if (value.gift_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.gift_id)
                if (value.tips_msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tips_msg)
                if (value.gift_group != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.gift_group)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its output from the end, so the unknown bytes go first and
            // the tags run from 4 down to 1. This gives the same bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter,
                value: NotifyAudienceGiveSuperLuckyGift) {
                writer.writeBytes(value.unknownFields)
                if (value.gift_group != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.gift_group)
                if (value.tips_msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tips_msg)
                if (value.gift_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.gift_id)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
            }

            override fun decode(reader: ProtoReader): NotifyAudienceGiveSuperLuckyGift {
                var live_id: String = StringDecoder.decode("")
                var tips_msg: String = StringDecoder.decode("")
                var gift_group: String = StringDecoder.decode("")
                var gift_id: Long = 0L
                // forEachTag reads until the message ends and returns the bytes that
                // readUnknownField set aside. A repeated tag keeps its last value, and a tag never
                // seen keeps the starting value set above.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> live_id = ProtoAdapter.STRING.decode(reader)
                        2 -> gift_id = ProtoAdapter.INT64.decode(reader)
                        3 -> tips_msg = ProtoAdapter.STRING.decode(reader)
                        4 -> gift_group = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyAudienceGiveSuperLuckyGift(
                    live_id = live_id,
                    gift_id = gift_id,
                    tips_msg = tips_msg,
                    gift_group = gift_group,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are dropped; none of the four fields is marked for redaction, so
            // their values stay.
            override fun redact(`value`: NotifyAudienceGiveSuperLuckyGift): NotifyAudienceGiveSuperLuckyGift = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
