/*
 * Carries a user id and an optional nested price setting as an immutable proto3 Wire message, with
 * the companion ADAPTER doing all encoding and decoding. The uid is written as INT64 under tag 1,
 * but only when it is nonzero. The nested PrivateRoomPriceSetting2 is written under tag 2, but
 * only when present. Its bytes are sized, written, read and redacted by that type's own ADAPTER.
 * Tags other than 1 and 2 are kept as raw unknownFields on decode and written back after the known
 * fields. Changed instances come from copy, since newBuilder always throws.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class GetPriceSettingResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val uid: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomPriceSetting#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "priceSetting",
        schemaIndex = 1,
    )
    public val price_setting: PrivateRoomPriceSetting2? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetPriceSettingResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so use copy to change uid or price_setting.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("""ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu""".substring(120
            ,122) + """ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu""".substring(0,120))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetPriceSettingResponse) return false
        // Equality checks unknownFields, uid and the nested setting in turn, and the nested
        // setting is compared through its own equals.
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (price_setting != other.price_setting) return false
        return true
    }

    public override fun hashCode(): Int {
        // The result is cached in super.hashCode, where 0 means unset. A null price_setting adds 0
        // through Kotlin's nullable hashCode.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + price_setting.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += "uid=" + uid
        // uid is always printed, even when it is 0, but price_setting is left out when null. For
        // example, uid 5 with no setting gives GetPriceSettingRsp{uid=5}.
        if (price_setting != null) result += "price_setting=" + price_setting
        return result.joinToString(separator = ", ", prefix = "GetPriceSettingRsp{",
            postfix = "}", transform = null)
    }

    public fun copy(
        uid: Long = this.uid,
        price_setting: PrivateRoomPriceSetting2? = this.price_setting,
        unknownFields: ByteString = this.unknownFields,
    ): GetPriceSettingResponse = GetPriceSettingResponse(uid, price_setting, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetPriceSettingResponse> = object :
                ProtoAdapter<GetPriceSettingResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetPriceSettingResponse::class, 
            "ty" + "pe.googleapis.com/api.hiiu.GetPriceSettingRsp", 
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/private_room.proto"
        ) {
            public override fun encodedSize(`value`: GetPriceSettingResponse): Int {
                var size = value.unknownFields.size
                // INT64 is a varint, so a negative uid costs ten bytes plus the tag while a small
                // positive one costs one. Zero is the default and is skipped.
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                // The nested message is length-delimited, so its size counts the tag, a length
                // prefix and the message's own encoded size.
                if (value.price_setting != null) size +=
                        PrivateRoomPriceSetting2.ADAPTER.encodedSizeWithTag(2, value.price_setting)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GetPriceSettingResponse): Unit {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.price_setting != null)
                        PrivateRoomPriceSetting2.ADAPTER.encodeWithTag(writer, 2, value.price_setting)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: GetPriceSettingResponse):
                    Unit {
                // The reverse writer takes fields in the opposite order. Writing unknownFields,
                // then tag 2, then tag 1 still yields uid, price_setting, unknownFields in the
                // final bytes.
                writer.writeBytes(value.unknownFields)
                if (value.price_setting != null)
                        PrivateRoomPriceSetting2.ADAPTER.encodeWithTag(writer, 2, value.price_setting)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            public override fun decode(reader: ProtoReader): GetPriceSettingResponse {
                var uid: Long = 0L
                var price_setting: PrivateRoomPriceSetting2? = null
                // If tag 2 appears more than once, only the last decoded setting is kept rather
                // than a merge of them all.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        2 -> price_setting = PrivateRoomPriceSetting2.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetPriceSettingResponse(
                    uid = uid,
                    price_setting = price_setting,
                    unknownFields = unknownFields
                )
            }

            // Redaction passes the nested setting through its adapter's redact and clears
            // unknownFields. uid is kept as is.
            public override fun redact(`value`: GetPriceSettingResponse): GetPriceSettingResponse =
                value.copy(
                price_setting = value.price_setting?.let(PrivateRoomPriceSetting2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
