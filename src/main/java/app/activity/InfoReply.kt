/*
 * Holds a proto3 reply with three numeric fields: two 32-bit ints at tags 1 and 2 and a 64-bit
 * value at tag 3. The companion adapter converts between this class and the wire format. Encoding
 * skips any field equal to zero. Decoding starts each field at zero and overwrites it when its tag
 * appears. Unrecognised tags are kept as unknown bytes. equals, hashCode, copy and redact all work
 * on the same four values, so adding a field means changing each of them and every adapter method.
 */
package app.activity

import app.thumbnail.StringDecoder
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
 * The constructor takes lpfr_act_effective_sec first and unknownFields second, which differs from
 * tag order, so positional calls must follow this parameter order.
 */
class InfoReply(
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lpfrActEffectiveSec",
        schemaIndex = 2
    ) public val lpfr_act_effective_sec: Long = 0,
    unknownFields: ByteString = ByteString.EMPTY,
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lpfrActType",
        schemaIndex = 0
    ) public val lpfr_act_type: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lpfrActActive",
        schemaIndex = 1
    ) public val lpfr_act_active: Int = 0
) : Message<InfoReply, Nothing>(ADAPTER, unknownFields) {
    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is InfoReply) {
            return false
        }
        if (unknownFields != other.unknownFields) {
            return false
        }
        if (lpfr_act_type != other.lpfr_act_type) {
            return false
        }
        if (lpfr_act_active != other.lpfr_act_active) {
            return false
        }
        if (lpfr_act_effective_sec != other.lpfr_act_effective_sec) {
            return false
        }
        return true
    }
    public override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means not yet computed, so a message whose hash
        // really is 0 recomputes it on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field; for example, with an
            // unknown-bytes hash of 1, type 2 and active 3, the value becomes 1*37+2 = 39, then
            // 39*37+3 = 1446.
            result = result * 37 + lpfr_act_type
            result = result * 37 + lpfr_act_active
            // The Long is folded in through its own hashCode because it cannot be added to an Int
            // directly.
            result = result * 37 + lpfr_act_effective_sec.hashCode()
            super.hashCode = result
        }
        return result
    }
    // This message has no builder; the message text is stored rotated by two characters.
    public override fun newBuilder(): Nothing {
        throw AssertionError(("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122))+
                ("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120)))
    }
    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Fields are listed in tag order, each as the label returned by StringDecoder.decode
        // followed by its value.
        result += StringDecoder.decode("fr_act_type=lp")+lpfr_act_type
        result += StringDecoder.decode("fr_act_active=lp")+lpfr_act_active
        result += StringDecoder.decode("fr_act_effective_sec=lp")+lpfr_act_effective_sec
        // Entries are joined with comma-space between the decoded prefix and postfix.
        return result.joinToString(
            prefix = StringDecoder.decode("freshLowPriceFirstChargeRsp{Re"), 
            separator = ", ", 
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Named parameters let callers change one field, and the body passes them to the constructor
     * in that constructor's own parameter order.
     */
    public fun copy(
        lpfr_act_type: Int = this.lpfr_act_type,
        lpfr_act_active: Int = this.lpfr_act_active,
        lpfr_act_effective_sec: Long = this.lpfr_act_effective_sec,
        unknownFields: ByteString = this.unknownFields
    ): InfoReply = InfoReply(lpfr_act_effective_sec, unknownFields, lpfr_act_type, lpfr_act_active)

    public companion object {
        @JvmField val ADAPTER: ProtoAdapter<InfoReply> = object : ProtoAdapter<InfoReply>(
            FieldEncoding.LENGTH_DELIMITED, 
            InfoReply::class, 
            ("ty"+ "pe.googleapis.com/api.activity.RefreshLowPriceFirstChargeRsp"), 
            Syntax.PROTO_3, 
            null, 
            ("ap"+ "i/activity.proto")
        ) {
            public override fun encodedSize(`value`: InfoReply): Int {
                var size = `value`.unknownFields.size
                // Proto3 leaves out default values, so a zero field adds no bytes; lpfr_act_type =
                // 5 at tag 1 costs one tag byte and one varint byte, 2 in total.
                size += if (`value`.lpfr_act_type != 0) ProtoAdapter.INT32.encodedSizeWithTag(1,
                        `value`.lpfr_act_type) else 0
                size += if (`value`.lpfr_act_active != 0) ProtoAdapter.INT32.encodedSizeWithTag(2,
                        `value`.lpfr_act_active) else 0
                // The comparison uses 0L because this field is a Long.
                size +=
                        if (`value`.lpfr_act_effective_sec != 0L) ProtoAdapter.INT64.encodedSizeWithTag(3,
                        `value`.lpfr_act_effective_sec) else 0
                return size
            }

            // The forward writer emits fields in ascending tag order and appends the unknown bytes
            // last.
            public override fun encode(writer: ProtoWriter, `value`: InfoReply) {
                if (`value`.lpfr_act_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
                        `value`.lpfr_act_type)
                if (`value`.lpfr_act_active != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
                        `value`.lpfr_act_active)
                if (`value`.lpfr_act_effective_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
                        `value`.lpfr_act_effective_sec)
                writer.writeBytes(`value`.unknownFields)
            }

            // ReverseProtoWriter builds output from the end backwards, so these steps run in
            // reverse order, unknown bytes first and tag 1 last, which gives the same byte order
            // as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: InfoReply) {
                writer.writeBytes(`value`.unknownFields)
                if (`value`.lpfr_act_effective_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
                        `value`.lpfr_act_effective_sec)
                if (`value`.lpfr_act_active != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
                        `value`.lpfr_act_active)
                if (`value`.lpfr_act_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
                        `value`.lpfr_act_type)
            }

            public override fun decode(reader: ProtoReader): InfoReply {
                var lpfr_act_type: Int = 0
                var lpfr_act_active: Int = 0
                // Locals start at the proto3 defaults so that absent tags decode as zero.
                var lpfr_act_effective_sec: Long = 0
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // If a tag appears more than once, the later value overwrites the earlier
                        // one.
                        1 -> lpfr_act_type = ProtoAdapter.INT32.decode(reader)
                        2 -> lpfr_act_active = ProtoAdapter.INT32.decode(reader)
                        3 -> lpfr_act_effective_sec = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments map the locals onto a constructor whose parameter order differs
                // from tag order.
                return InfoReply(
                    lpfr_act_type = lpfr_act_type,
                    lpfr_act_active = lpfr_act_active,
                    lpfr_act_effective_sec = lpfr_act_effective_sec,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction keeps all three numeric fields and clears only the unknown bytes.
            public override fun redact(`value`: InfoReply): InfoReply = `value`.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0
    }
}
