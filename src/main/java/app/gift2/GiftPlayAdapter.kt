/*
 * Converts GiftPlay to and from protobuf bytes for the Wire runtime. decode gathers fields into
 * local variables while forEachTag walks the input, then builds one GiftPlay. encode, encodedSize
 * and the reverse encode all skip default values in the same way. The enum is delegated to
 * GiftPlayType.ADAPTER, probability to GiftList.ADAPTER, and the expand map to the lazily created
 * adapter.
 */
package app.gift2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import lazy.LazyValue
import okio.ByteString
import kotlin.reflect.KClass

class GiftPlayAdapter(
    encoding: FieldEncoding,
    type: KClass<GiftPlay>,
    syntax: Syntax
) : ProtoAdapter<GiftPlay>(
    encoding,
    type,
    "pe.googleapis.com/pbrevenue.GiftPlayty".substring(36, 38) +
        "pe.googleapis.com/pbrevenue.GiftPlayty".substring(0, 36),
    syntax,
    null,
    "otobuf/api/revenue/gift.protopr".substring(29, 31) +
        "otobuf/api/revenue/gift.protopr".substring(0, 29)
) {
    // Adapter for the expand map field, created on first use
    @JvmField
    val expandAdapter = LazyValue(ExpandMapAdapter)
    override fun decode(reader: ProtoReader): GiftPlay {
        // Locals start at the proto3 defaults, so a field absent from the input decodes to the
        // value the encoder would have omitted. They are typed Any and cast back when the message
        // is built.
        var type: kotlin.Any = GiftPlayType.GIFT_PLAY_TYPE_NONE
        var probability: kotlin.Any? = null
        val expand: kotlin.collections.MutableMap<String, String> = mutableMapOf()
        var lotteryId: kotlin.Any = 0L
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> try {
                    type = GiftPlayType.ADAPTER.decode(reader)
                } catch (e: EnumConstantNotFoundException) {
                    // An enum number with no GiftPlayType constant is kept as a varint under tag 1
                    // in unknownFields, and type keeps its previous value. For an unmatched 99,
                    // type stays GIFT_PLAY_TYPE_NONE, and re-encoding writes 99 back after the
                    // known fields.
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // A later tag-2 record replaces any earlier probability rather than merging with
                // it.
                2 -> probability = GiftList.ADAPTER.decode(reader)
                // Each map entry is decoded separately and merged with putAll, so a repeated key
                // keeps its last value.
                10 -> expand.putAll(expandAdapter.value.decode(reader) as MutableMap<String, String>)
                // Tag 20 needs a two-byte key, because 20 << 3 = 160 does not fit in one varint
                // byte.
                20 -> lotteryId = ProtoAdapter.INT64.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return GiftPlay(
            type = type as GiftPlayType,
            probability = probability as GiftList?,
            expand = expand,
            lottery_id = lotteryId as Long,
            unknownFields = unknownFields
        )
    }

    override fun encode(writer: ProtoWriter, `value`: GiftPlay) {
        // Each condition here mirrors one in encodedSize and in the reverse encode, so change them
        // together.
        if (`value`.type != GiftPlayType.GIFT_PLAY_TYPE_NONE) GiftPlayType.ADAPTER.encodeWithTag(writer, 1, `value`.type)
        if (`value`.probability != null) GiftList.ADAPTER.encodeWithTag(writer, 2, `value`.probability)
        expandAdapter.value.encodeWithTag(writer, 10, `value`.expand)
        if (`value`.lottery_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 20, `value`.lottery_id)
        writer.writeBytes(`value`.unknownFields)
    }

    override fun encodedSize(`value`: GiftPlay): Int {
        var size = `value`.unknownFields.size
        if (`value`.type != GiftPlayType.GIFT_PLAY_TYPE_NONE) size +=
            GiftPlayType.ADAPTER.encodedSizeWithTag(
                1,
                `value`.type
            )
        if (`value`.probability != null) size += GiftList.ADAPTER.encodedSizeWithTag(
            2,
            `value`.probability
        )
        size += expandAdapter.value.encodedSizeWithTag(10, `value`.expand)
        // Example: with type unset, no probability, an empty expand and lottery_id = 1, this adds
        // 2 key bytes plus 1 value byte, for a size of 3 plus unknownFields.size.
        if (`value`.lottery_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
            20,
            `value`.lottery_id
        )
	return size
    }

    /**
     * Besides dropping unknown fields, redact passes the nested probability through
     * GiftList.ADAPTER.redact. A null probability stays null.
     */
    override fun redact(`value`: GiftPlay): GiftPlay = `value`.copy(
        probability = `value`.probability?.let(GiftList.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
    )

    /**
     * Unknown bytes come first and lottery_id before type because the reverse writer prepends each
     * write. The resulting byte order matches the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, `value`: GiftPlay) {
        writer.writeBytes(`value`.unknownFields)
        if (`value`.lottery_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 20, `value`.lottery_id)
        expandAdapter.value.encodeWithTag(writer, 10, `value`.expand)
        if (`value`.probability != null) GiftList.ADAPTER.encodeWithTag(writer, 2, `value`.probability)
        if (`value`.type != GiftPlayType.GIFT_PLAY_TYPE_NONE) GiftPlayType.ADAPTER.encodeWithTag(writer, 1, `value`.type)
    }
}
