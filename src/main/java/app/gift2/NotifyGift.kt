/*
 * Defines an immutable proto3 message holding two optional nested messages: a NotifySendGift under
 * tag 1 and a NotifyLuckyGiftWinning under tag 2. Unrecognised fields are kept as raw bytes. Null
 * means an absent field throughout: both encode methods and encodedSize skip it, decode leaves it
 * null when its tag never appears, and hashCode and toString treat it as missing. Nothing in the
 * code makes the two fields exclusive, so both may be set and both are then written.
 */
package app.gift2

import app.flags.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * send_gift is a constructor property, while lucky_gift_winning is a parameter stored by the
 * property below. Both default to null.
 */
class NotifyGift(

    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.pbrevenue.NotifySendGift#ADAPTER",
        jsonName = "sendGift",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )

    val send_gift: NotifySendGift? = null,

    lucky_gift_winning: NotifyLuckyGiftWinning? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyGift, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.pbrevenue.NotifyLuckyGiftWinning#ADAPTER",
        jsonName = "luckyGiftWinning",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )

    val lucky_gift_winning: NotifyLuckyGiftWinning? = lucky_gift_winning

    /**
     * Always throws, so a changed message can only be made through copy or the constructor.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) +
                "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyGift) return false
        // Unrecognised bytes take part in equality, so the same known fields with different
        // unknownFields compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (send_gift != other.send_gift) return false
        if (lucky_gift_winning != other.lucky_gift_winning) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field contributes 0 before the next multiply by 37. For example, with
            // unknownFields hashing to 1 and both fields null, the result is (1*37+0)*37+0 = 1369.
            result = result * 37 + (send_gift?.hashCode() ?: 0)
            result = result * 37 + (lucky_gift_winning?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed; with both null the output is just the prefix followed
        // by the postfix.
        if (send_gift != null) result += "nd_gift=se".substring(8, 10) + "nd_gift=se".substring(0, 8) + send_gift
        if (lucky_gift_winning != null) result += "cky_gift_winning=lu".substring(17, 19) + "cky_gift_winning=lu".substring(0, 17) + lucky_gift_winning
        return result.joinToString(
            prefix = StringDecoder.decode("tify{No"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Unspecified arguments keep this instance's values, and passing null explicitly clears a
     * field.
     */
    fun copy(
        send_gift: NotifySendGift? = this.send_gift,
        lucky_gift_winning: NotifyLuckyGiftWinning? = this.lucky_gift_winning,
        unknownFields: ByteString = this.unknownFields
    ): NotifyGift = NotifyGift(send_gift, lucky_gift_winning, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyGift> = object : ProtoAdapter<NotifyGift>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyGift::class,
            "ty" + "pe.googleapis.com/pbrevenue.Notify",
            Syntax.PROTO_3,
            null,
            "pr" + "otobuf/api/revenue/gift.proto"
        ) {
            // Adds each non-null field's tagged, length-prefixed size to the unknown bytes. A null
            // field adds 0, matching the skips in both encode methods.
            override fun encodedSize(value: NotifyGift): Int = value.unknownFields.size + (if (value.send_gift != null) NotifySendGift.ADAPTER.encodedSizeWithTag(1, value.send_gift) else 0) + if (value.lucky_gift_winning != null) NotifyLuckyGiftWinning.ADAPTER.encodedSizeWithTag(2, value.lucky_gift_winning) else 0
            // Tag 1 is written before tag 2, and the preserved unknown bytes go last.
            override fun encode(writer: ProtoWriter, value: NotifyGift) {
                if (value.send_gift != null) NotifySendGift.ADAPTER.encodeWithTag(writer, 1, value.send_gift)
                if (value.lucky_gift_winning != null) NotifyLuckyGiftWinning.ADAPTER.encodeWithTag(writer, 2, value.lucky_gift_winning)
                writer.writeBytes(value.unknownFields)
            }

            // Writes in reverse of the forward encode because ReverseProtoWriter builds its output
            // from the end, so the resulting byte order matches.
            override fun encode(writer: ReverseProtoWriter, value: NotifyGift) {
                writer.writeBytes(value.unknownFields)
                if (value.lucky_gift_winning != null) NotifyLuckyGiftWinning.ADAPTER.encodeWithTag(writer, 2, value.lucky_gift_winning)
                if (value.send_gift != null) NotifySendGift.ADAPTER.encodeWithTag(writer, 1, value.send_gift)
            }

            // Both fields start as null and stay null unless their tag is read.
            override fun decode(reader: ProtoReader): NotifyGift {
                var send_gift: NotifySendGift? = null
                var lucky_gift_winning: NotifyLuckyGiftWinning? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A repeated tag 1 or 2 replaces the earlier decoded value rather than
                        // combining with it.
                        1 -> send_gift = NotifySendGift.ADAPTER.decode(reader)
                        2 -> lucky_gift_winning = NotifyLuckyGiftWinning.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Unknown tags collected by readUnknownField during the loop come back from
                // endMessageAndGetUnknownFields and are stored on the new message.
                return NotifyGift(send_gift, lucky_gift_winning, reader.endMessageAndGetUnknownFields(token))
            }

            // Redacts each present nested message through its own adapter, leaves null fields
            // null, and clears unknown fields.
            override fun redact(value: NotifyGift): NotifyGift = value.copy(send_gift = value.send_gift?.let(NotifySendGift.ADAPTER::redact), lucky_gift_winning = value.lucky_gift_winning?.let(NotifyLuckyGiftWinning.ADAPTER::redact), unknownFields = ByteString.EMPTY)
        }

        // Fixed serialisation version id for this message class.
        private const val serialVersionUID: Long = 0L
    }
}
