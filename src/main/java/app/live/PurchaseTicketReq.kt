/*
 * Defines a one-field proto3 request message holding live_id, plus the Wire ProtoAdapter that
 * sizes, writes, reads and redacts it. live_id goes out under tag 1 only when it differs from its
 * default, and any unknown bytes kept from an earlier decode follow it, so they survive a round
 * trip. Instances come only from the constructor or copy, since newBuilder always throws. Equality
 * and the cached hash cover both live_id and unknownFields.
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

class PurchaseTicketReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "liveId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val live_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PurchaseTicketReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder is available, so any call ends in AssertionError; use copy to change live_id.
     */
    override fun newBuilder(): Nothing {
        // The message text is stored rotated: its last two characters belong at the front.
        val rotated = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(rotated.substring(120, 122) + rotated.substring(0, 120))
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PurchaseTicketReq) return false
        // Messages whose live_id values match are still unequal if decode kept different
        // unrecognised tags for them.
        if (unknownFields != other.unknownFields) return false
        if (live_id != other.live_id) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in super.hashCode, where 0 means not yet computed, so a value that
        // hashes to 0 is worked out again on each call. live_id's hash is folded in as result * 37
        // + hash.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + live_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("ve_id=li") + sanitize(live_id)
        return result.joinToString(prefix = StringDecoder.decode("rchaseTicketReq{Pu"), separator = ", ",
            postfix = StringDecoder.decode("}"))
    }

    fun copy(live_id: String = this.live_id, unknownFields: ByteString = this.unknownFields):
            PurchaseTicketReq = PurchaseTicketReq(live_id, unknownFields)

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PurchaseTicketReq> =
            object : ProtoAdapter<PurchaseTicketReq>(
            FieldEncoding.LENGTH_DELIMITED, PurchaseTicketReq::class, 
            "ty" + "pe.googleapis.com/api.live.PurchaseTicketReq", 
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/live.proto"
        ) {
            // A default live_id adds nothing, leaving only the unknown bytes. live_id = "abc" adds
            // 1 key byte, 1 length byte and 3 data bytes, so 5.
            override fun encodedSize(`value`: PurchaseTicketReq): Int {
                var size = value.unknownFields.size
                if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.live_id)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: PurchaseTicketReq) {
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds its output back to front, so the unknown bytes are written
            // first in order to land after tag 1.
            override fun encode(writer: ReverseProtoWriter, value: PurchaseTicketReq) {
                writer.writeBytes(value.unknownFields)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
            }

            override fun decode(reader: ProtoReader): PurchaseTicketReq {
                var live_id: String = ""
                // Reads every tag until the message ends. If tag 1 appears twice, the last value
                // wins; if it never appears, live_id keeps its starting value. Other tags are
                // collected as unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> live_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PurchaseTicketReq(
                    live_id = live_id,
                    unknownFields = unknownFields
                )
            }

            // live_id is not marked for redaction, so only the unknown bytes are cleared.
            override fun redact(`value`: PurchaseTicketReq): PurchaseTicketReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
