/*
 * Holds three signed 64-bit values under tags 1 to 3 and a flag under tag 4 as an immutable proto3
 * message with a Wire ProtoAdapter. Each field has a zero default that is never written on encode
 * and is restored on decode when its tag is absent, so a default value and a missing one look the
 * same. Tags the adapter does not know are kept as raw bytes, written after the known fields, and
 * included in equals, hashCode and copy.
 */
package app.live

import app.text.StringDecoder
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
 * Every property is a constructor parameter with a default, and copy passes them positionally in
 * this order, so reordering the parameters changes what copy builds.
 */
class GetEnterTicketInfoRsp(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "ticketSwitch",
        schemaIndex = 0
    )
    val ticket_switch: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "ticketCoins",
        schemaIndex = 1
    )
    val ticket_coins: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "freeSec",
        schemaIndex = 2
    )
    val free_sec: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "hasPay",
        schemaIndex = 3
    )
    val has_pay: Boolean = false,
    unknownFieldBytes: ByteString = ByteString.EMPTY
) : Message<GetEnterTicketInfoRsp, Nothing>(ADAPTER, unknownFieldBytes) {

    /**
     * Any argument left out keeps this message's value, including its unknown bytes.
     */
    fun copy(
        ticket_switch: Long = this.ticket_switch,
        ticket_coins: Long = this.ticket_coins,
        free_sec: Long = this.free_sec,
        has_pay: Boolean = this.has_pay,
        unknownFieldBytes: ByteString = this.unknownFields
    ): GetEnterTicketInfoRsp = GetEnterTicketInfoRsp(ticket_switch, ticket_coins, free_sec, has_pay, unknownFieldBytes)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetEnterTicketInfoRsp) return false
        // Unknown bytes are compared first; two messages with equal known fields but different
        // unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (ticket_switch != other.ticket_switch) return false
        if (ticket_coins != other.ticket_coins) return false
        if (free_sec != other.free_sec) return false
        if (has_pay != other.has_pay) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Folds the fields in tag order with multiplier 37. With every field at its default,
            // where Long 0 hashes to 0 and false to 1237, the result is (((h * 37) * 37) * 37) *
            // 37 + 1237 for an unknown-bytes hash h. It is cached unless it comes out as 0.
            result = unknownFields.hashCode()
            result = result * 37 + ticket_switch.hashCode()
            result = result * 37 + ticket_coins.hashCode()
            result = result * 37 + free_sec.hashCode()
            result = result * 37 + has_pay.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // All four fields are listed even when they hold defaults, and the labels and prefix come
        // from StringDecoder.decode.
        result += StringDecoder.decode("cket_switch=ti") + ticket_switch
        result += StringDecoder.decode("cket_coins=ti") + ticket_coins
        result += StringDecoder.decode("ee_sec=fr") + free_sec
        result += StringDecoder.decode("s_pay=ha") + has_pay
        return result.joinToString(
            prefix = StringDecoder.decode("tEnterTicketInfoRsp{Ge"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Always throws AssertionError; use copy to derive a changed message.
     */
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetEnterTicketInfoRsp> = object : ProtoAdapter<GetEnterTicketInfoRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            GetEnterTicketInfoRsp::class,
            "ty".plus("pe.googleapis.com/api.live.GetEnterTicketInfoRsp"),
            Syntax.PROTO_3,
            null,
            "ap".plus("i/live.proto")
        ) {
            override fun encodedSize(value: GetEnterTicketInfoRsp): Int {
                var size = value.unknownFields.size
                // Zero fields cost nothing. A non-zero INT64 costs a key byte plus a varint, so a
                // ticket_coins of 300 adds 1 + 2 = 3 bytes, and any negative value takes a 10-byte
                // varint, 11 bytes with the key.
                if (value.ticket_switch != 0L) size += INT64.encodedSizeWithTag(1, value.ticket_switch)
                if (value.ticket_coins != 0L) size += INT64.encodedSizeWithTag(2, value.ticket_coins)
                if (value.free_sec != 0L) size += INT64.encodedSizeWithTag(3, value.free_sec)
                if (value.has_pay != false) size += BOOL.encodedSizeWithTag(4, value.has_pay)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetEnterTicketInfoRsp) {
                if (value.ticket_switch != 0L) INT64.encodeWithTag(writer, 1, value.ticket_switch)
                if (value.ticket_coins != 0L) INT64.encodeWithTag(writer, 2, value.ticket_coins)
                if (value.free_sec != 0L) INT64.encodeWithTag(writer, 3, value.free_sec)
                if (value.has_pay != false) BOOL.encodeWithTag(writer, 4, value.has_pay)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so fields go in from tag 4 down to tag 1 after the
            // unknown bytes. This leaves tag 1 first and the unknown bytes last, as in the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: GetEnterTicketInfoRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.has_pay != false) BOOL.encodeWithTag(writer, 4, value.has_pay)
                if (value.free_sec != 0L) INT64.encodeWithTag(writer, 3, value.free_sec)
                if (value.ticket_coins != 0L) INT64.encodeWithTag(writer, 2, value.ticket_coins)
                if (value.ticket_switch != 0L) INT64.encodeWithTag(writer, 1, value.ticket_switch)
            }

            override fun decode(reader: ProtoReader): GetEnterTicketInfoRsp {
                // These defaults stand for absent tags, and a tag that appears twice keeps its
                // last value.
                var ticketSwitch = 0L
                var ticketCoins = 0L
                var freeSec = 0L
                var hasPay = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> ticketSwitch = INT64.decode(reader)
                        2 -> ticketCoins = INT64.decode(reader)
                        3 -> freeSec = INT64.decode(reader)
                        4 -> hasPay = BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetEnterTicketInfoRsp(
                    ticket_switch = ticketSwitch,
                    ticket_coins = ticketCoins,
                    free_sec = freeSec,
                    has_pay = hasPay,
                    unknownFieldBytes = unknownFields
                )
            }

            // Only the unknown bytes are dropped; all four known values pass through unchanged.
            override fun redact(value: GetEnterTicketInfoRsp): GetEnterTicketInfoRsp = value.copy(
                unknownFieldBytes = ByteString.EMPTY
            )
        }
    }
}
