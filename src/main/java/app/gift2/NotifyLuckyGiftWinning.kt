/*
 * Holds a proto3 message with a string sequence id, an optional user record, a currency type, a
 * long amount, a string room id and any unknown field bytes kept from decoding. The companion
 * ADAPTER is the only path between bytes and objects. encodedSize and both encode overloads skip
 * every field that still holds its proto3 default, and decode rebuilds an instance tag by tag.
 * Instances are immutable: equals and hashCode cover every field including unknownFields, and
 * changes go through copy or the constructor because builders are not supported.
 */
package app.gift2

import app.collections.ListJoiner
import app.dispatch.FieldAppender
import app.dispatch.LongFieldAppender
import app.fields.LastFieldAppender
import app.strings.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import app.gift2.LiveToolboxSwitchType as UserInfo

/**
 * OMIT_IDENTITY means a field is left off the wire when it equals its identity value: empty
 * string, null, CURRENCY_TYPE_NONE or 0.
 */
class NotifyLuckyGiftWinning(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "seqId",
        schemaIndex = 0,
    )
    val seq_id: String,
    @field:WireField(tag = 2, adapter = "com.jalsazo.lib.pbrevenue.UserInfo#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY, jsonName = "userInfo", schemaIndex = 1)
    val user_info: UserInfo?,
    @field:WireField(tag = 3, adapter =
        "com.jalsazo.lib.pbrevenue.CurrencyType#ADAPTER", label = WireField.Label.OMIT_IDENTITY,
        jsonName = "currencyType", schemaIndex = 2)
    val currency_type: CurrencyType,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4, label =
        WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val amount: Long,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomId",
        schemaIndex = 4,
    ) val room_id: String,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyLuckyGiftWinning, Nothing>(ADAPTER, unknownFields) {

    /**
     * Uses the same starting values that decode begins with, so this instance equals the result of
     * decoding an empty byte array.
     */
    constructor(): this("", null, CurrencyType.CURRENCY_TYPE_NONE, 0, "", ByteString.EMPTY)

    /**
     * Only user_info and unknownFields can be replaced; redact relies on this to build its
     * stripped copy.
     */
    fun copy(userInfo: UserInfo? = this.user_info, unknownFields: ByteString =
        this.unknownFields): NotifyLuckyGiftWinning = NotifyLuckyGiftWinning(seq_id, userInfo,
        currency_type, amount, room_id, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyLuckyGiftWinning) return false
        // Preserved unknown bytes take part in equality, so two messages with identical known
        // fields but different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (seq_id != other.seq_id) return false
        if (user_info != other.user_info) return false
        if (currency_type != other.currency_type) return false
        if (amount != other.amount) return false
        if (room_id != other.room_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means not yet computed; a hash
        // that really works out to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + seq_id.hashCode()
            result = result * 37 + (user_info?.hashCode() ?: 0)
            result = result * 37 + currency_type.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + room_id.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Always throws, so callers must use copy or the primary constructor instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun toString(): String {
        // Field labels are kept encoded and decoded at runtime.
        val result = ArrayList<String>()
        val builder = StringBuilder().append(StringDecoder.decode("q_id=se"))
        FieldAppender.append(seq_id, builder, result)
        // The label for user_info is added only when user_info is non-null, so an absent user
        // leaves no entry in the output.
        if (user_info != null) result += StringDecoder.decode("er_info=us") + user_info
        result += StringDecoder.decode("rrency_type=cu") + currency_type
        val builder1 = LongFieldAppender.append(StringBuilder().append(StringDecoder.decode("ount=am")), amount, result)
            .append(StringDecoder.decode("om_id=ro"))
        return ListJoiner.join(result, LastFieldAppender.append(room_id, builder1, result, ", "),
          StringDecoder.decode("tifyLuckyGiftWinning{No"),
          StringDecoder.decode("}"), null, 56
        )
    }

    companion object {
        private const val serialVersionUID = 0L

        /**
         * Uses length-delimited encoding because a message embedded in another is written with a
         * length prefix.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyLuckyGiftWinning> = object : ProtoAdapter<NotifyLuckyGiftWinning>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyLuckyGiftWinning::class,
            "type.googleapis.com/pbrevenue.NotifyLuckyGiftWinning",
            Syntax.PROTO_3, null,
            "protobuf/api/revenue/gift.proto"
        ) {
            override fun encodedSize(value: NotifyLuckyGiftWinning): Int {
                var size = value.unknownFields.size
                // Example: a message with only amount = 5 set has encodedSize 2 plus the unknown
                // bytes, 1 byte for the tag-4 varint key and 1 byte for the value; every other
                // field is skipped.
                if (value.seq_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.seq_id)
                if (value.user_info != null) size += UserInfo.ADAPTER.encodedSizeWithTag(2, value.user_info)
                if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) size += CurrencyType.ADAPTER.encodedSizeWithTag(3, value.currency_type)
                if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.amount)
                if (value.room_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.room_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NotifyLuckyGiftWinning) {
                if (value.seq_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seq_id)
                if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 2, value.user_info)
                if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 3, value.currency_type)
                if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amount)
                if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.room_id)
                // Unknown bytes are appended after the known fields, so fields that were
                // unrecognised on decode survive a round trip.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyLuckyGiftWinning) {
                // The reverse writer builds output back to front, so writing unknownFields first
                // and then tags 5 down to 1 produces the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.room_id)
                if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amount)
                if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 3, value.currency_type)
                if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 2, value.user_info)
                if (value.seq_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seq_id)
            }

            override fun decode(reader: ProtoReader): NotifyLuckyGiftWinning {
                var seq_id = ""
                var userInfo: UserInfo? = null
                var currencyType = CurrencyType.CURRENCY_TYPE_NONE
                var amount = 0L
                var roomId = ""
                // forEachTag returns the bytes of every field recorded as unknown while looping;
                // if a tag repeats, the later value overwrites the earlier one, including tag 2.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> seq_id = ProtoAdapter.STRING.decode(reader)
                        2 -> userInfo = UserInfo.ADAPTER.decode(reader)
                        3 -> try {
                            currencyType = CurrencyType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number without a matching constant is kept as an unknown
                            // varint, so currencyType stays CURRENCY_TYPE_NONE and re-encoding
                            // still writes the original number.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> amount = ProtoAdapter.INT64.decode(reader)
                        5 -> roomId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields absent from the input keep the defaults set above, which matches what the
                // encoders omit.
                return NotifyLuckyGiftWinning(seq_id, userInfo, currencyType, amount, roomId, unknownFields)
            }

            // Redacts the nested user record through its own adapter and drops the unknown bytes;
            // the other fields are copied unchanged.
            override fun redact(value: NotifyLuckyGiftWinning): NotifyLuckyGiftWinning = value.copy(
                userInfo = value.user_info?.let(UserInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
