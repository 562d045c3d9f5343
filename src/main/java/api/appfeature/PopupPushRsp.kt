/*
 * Defines a proto3 push response and its Wire adapter. The response holds optional PopupData under
 * tag 1 and an int64 interval under tag 2. Decode starts from null and 0 and overwrites those
 * values as tags arrive. Encode, reverse encode and encodedSize all skip a null popup_data and a
 * zero interval. Those values therefore never reach the wire and come back as defaults. Any other
 * tag is carried through unknownFields.
 */
package api.appfeature

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import app.popup.PopupData
import text.StringDecoder

class PopupPushRsp(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.popup.PopupData#ADAPTER",
        jsonName = "popupData",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val popup_data: PopupData? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val interval: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PopupPushRsp, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PopupPushRsp) return false
        // Unknown bytes count for equality, just like the declared fields.
        if (unknownFields != other.unknownFields) return false
        if (popup_data != other.popup_data) return false
        if (interval != other.interval) return false
        return true
    }

    /**
     * The hash is computed lazily and cached in the inherited hashCode field, with 0 marking it as
     * not yet computed. A null popup_data contributes 0 before the interval is folded in.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (popup_data?.hashCode() ?: 0)
            result = result * 37 + interval.hashCode()
            hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing {
        throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122)
+"ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

    }

    /**
     * popup_data is listed only when it is non-null, while interval is always listed. Entries are
     * joined with a comma and a space.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (popup_data != null) result += "pup_data=po".substring(9, 11) + "pup_data=po".substring(0, 9) + popup_data
        result += StringDecoder.decode("terval=in") + interval
        return result.joinToString(", ", StringDecoder.decode("pupPushRsp{Po"), StringDecoder.decode("}"))
    }

    /**
     * Any argument left out keeps the current value, including the preserved unknown bytes.
     */
    fun copy(
        popup_data: PopupData? = this.popup_data,
        interval: Long = this.interval,
        unknownFields: ByteString = this.unknownFields
    ): PopupPushRsp = PopupPushRsp(popup_data, interval, unknownFields)

    companion object {
        // The type URL has 47 characters, and 47 / 43 is 1. The URL is split after one character
        // and rejoined unchanged.
        @JvmField
        val ADAPTER: ProtoAdapter<PopupPushRsp> = object : ProtoAdapter<PopupPushRsp>(
                FieldEncoding.LENGTH_DELIMITED,
                PopupPushRsp::class,
                "type.googleapis.com/api.appfeature.PopupPushRsp".substring(0,("type.googleapis.com/api.appfeature.PopupPushRsp").length / 43) + "type.googleapis.com/api.appfeature.PopupPushRsp".substring(("type.googleapis.com/api.appfeature.PopupPushRsp").length / 43),
                Syntax.PROTO_3,
                null,
                "api/client.proto"
        ) {
            override fun decode(reader: ProtoReader): PopupPushRsp {
                var popupData: PopupData? = null
                var interval: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces the earlier popup data instead of merging with
                        // it.
                        1 -> popupData = PopupData.ADAPTER.decode(reader)
                        // The interval is read as a plain int64 varint.
                        2 -> interval = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PopupPushRsp(
                    popup_data = popupData,
                    interval = interval,
                    unknownFields = unknownFields
                )
            }

            override fun encode(writer: ProtoWriter, value: PopupPushRsp) {
                if (value.popup_data != null) PopupData.ADAPTER.encodeWithTag(writer, 1, value.popup_data)
                // Zero is the proto3 identity value and is not written. PopupData is written
                // before interval, so the output is in tag order.
                if (value.interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.interval)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PopupPushRsp) {
                writer.writeBytes(value.unknownFields)
                // Written in reverse, unknown bytes, then tag 2, then tag 1, so the finished
                // buffer matches the forward encoder's order.
                if (value.interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.interval)
                if (value.popup_data != null) PopupData.ADAPTER.encodeWithTag(writer, 1, value.popup_data)
            }

            override fun encodedSize(value: PopupPushRsp): Int {
                var size = value.unknownFields.size
                if (value.popup_data != null) size += PopupData.ADAPTER.encodedSizeWithTag(1, value.popup_data)
                // For an interval of 300 this adds 3: one tag byte for field 2 plus a two-byte
                // varint. A negative interval adds 11, because INT64 writes it as a ten-byte
                // varint.
                if (value.interval != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.interval)
                return size
            }

            // Keeps interval, redacts popup_data through its own adapter, and clears the unknown
            // bytes.
            override fun redact(value: PopupPushRsp): PopupPushRsp = value.copy(
                popup_data = value.popup_data?.let(PopupData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
