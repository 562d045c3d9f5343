/*
 * Defines an immutable protobuf message holding a card type, a 64-bit amount and a repeated list
 * of VideoDetail entries, with all wire-format work done by the companion ADAPTER that the Message
 * base class receives. Encoding skips the type and amount when they hold their proto3 defaults,
 * writes each list entry under tag 3, and then appends the unknown bytes kept from decoding, so
 * those bytes survive a decode and re-encode round trip. Decoding starts from the defaults, fills
 * fields tag by tag, and hands the leftover unknown bytes to the new instance.
 */
package app.freecard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import text.StringDecoder

class FreeCardDetail(
    @field:WireField(tag = 1, adapter = "com.jalsazo.lib.api.freecard.FreeCardType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val type: FreeCardType = FreeCardType.FREE_CARD_TYPE_NONE,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "availableAmount", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val available_amount: Long = 0L,
    video_detail: List<VideoDetail> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FreeCardDetail, Nothing>(ADAPTER, unknownFields) {
    /**
     * The constructor's list is replaced by an unmodifiable copy, so later changes to the caller's
     * list do not reach this message; the first argument is a label built by moving the last two
     * characters of the literal to the front.
     */
    @field:WireField(tag = 3, adapter = "com.jalsazo.lib.api.freecard.VideoDetail#ADAPTER", jsonName = "videoDetail", label = WireField.Label.REPEATED, schemaIndex = 2)
    val video_detail: List<VideoDetail> =
        immutableCopyOf("deo_detailvi".let { it.substring(10, 12) + it.substring(0, 10) }, video_detail)

    override fun newBuilder(): Nothing = throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .let { it.substring(120, 122) + it.substring(0, 120) }
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FreeCardDetail) return false
        // unknownFields are compared as well, so two messages with equal declared fields but
        // different retained unknown bytes are not equal; the list comparison depends on element
        // order.
        return unknownFields == other.unknownFields &&
                type == other.type &&
                available_amount == other.available_amount &&
                video_detail == other.video_detail
    }

    // Cached in the Message's hashCode field; 0 means not computed yet.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Folds the four hashes as ((u*37 + t)*37 + a)*37 + v; if that sum happens to be 0,
            // the cache stays unset and the value is recomputed on every call.
            result = unknownFields.hashCode().times(37).plus(type.hashCode()).times(37).plus(available_amount.hashCode()).times(37).plus(video_detail.hashCode())
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("pe=ty") + type
        result += StringDecoder.decode("ailable_amount=av") + available_amount
        if (video_detail.isNotEmpty()) result += StringDecoder.decode("deo_detail=vi") + video_detail
        return result.joinToString(separator = StringDecoder.decode(", "), prefix = StringDecoder.decode("eeCardDetail{Fr"), postfix = StringDecoder.decode("}"))
    }

    fun copy(
        type: FreeCardType = this.type,
        available_amount: Long = this.available_amount,
        video_detail: List<VideoDetail> = this.video_detail,
        unknownFields: ByteString = this.unknownFields
    ): FreeCardDetail = FreeCardDetail(type, available_amount, video_detail, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FreeCardDetail> =
            object : ProtoAdapter<FreeCardDetail>(FieldEncoding.LENGTH_DELIMITED, FreeCardDetail::class, "type.googleapis.com/api.hiiu.FreeCardDetail", Syntax.PROTO_3, null, "api/free_card.proto") {
                // Redaction drops the unknown bytes and redacts each VideoDetail through its own
                // adapter, leaving type and amount unchanged.
                override fun redact(value: FreeCardDetail): FreeCardDetail = value.copy(video_detail = value.video_detail.redactElements(VideoDetail.ADAPTER), unknownFields = ByteString.EMPTY)

                override fun encodedSize(value: FreeCardDetail): Int {
                    var size = value.unknownFields.size
                    if (value.type != FreeCardType.FREE_CARD_TYPE_NONE) size += FreeCardType.ADAPTER.encodedSizeWithTag(1, value.type)
                    // Defaults add nothing, matching encode: an amount of 5 adds 2 bytes (one tag
                    // byte and one varint byte), while any negative amount adds 11, because INT64
                    // sign-extends it to a 10-byte varint.
                    if (value.available_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.available_amount)
                    size += VideoDetail.ADAPTER.asRepeated().encodedSizeWithTag(3, value.video_detail)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: FreeCardDetail) {
                    if (value.type != FreeCardType.FREE_CARD_TYPE_NONE) FreeCardType.ADAPTER.encodeWithTag(writer, 1, value.type)
                    if (value.available_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.available_amount)
                    VideoDetail.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.video_detail)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so the calls run in the
                // opposite order to the forward encode to give the same byte layout: tag 1, tag 2,
                // the tag-3 entries, then the unknown bytes.
                override fun encode(writer: ReverseProtoWriter, value: FreeCardDetail) {
                    writer.writeBytes(value.unknownFields)
                    VideoDetail.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.video_detail)
                    if (value.available_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.available_amount)
                    if (value.type != FreeCardType.FREE_CARD_TYPE_NONE) FreeCardType.ADAPTER.encodeWithTag(writer, 1, value.type)
                }

                override fun decode(reader: ProtoReader): FreeCardDetail {
                    var type = FreeCardType.FREE_CARD_TYPE_NONE
                    var availableAmount = 0L
                    val videoDetail = mutableListOf<VideoDetail>()
                    // forEachTag returns the unknown bytes gathered during the loop, and run
                    // passes them to the constructor as its last argument.
                    return reader.forEachTag { tag ->
                        when (tag) {
                            // An enum number that FreeCardType does not know is kept as an unknown
                            // varint field instead of failing the decode, and type stays at its
                            // default.
                            1 -> try { type = FreeCardType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                            2 -> availableAmount = ProtoAdapter.INT64.decode(reader)
                            // Each tag-3 record appends one entry, while a repeated tag 1 or 2
                            // keeps only the last value read.
                            3 -> videoDetail.add(VideoDetail.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }.run { FreeCardDetail(type, availableAmount, videoDetail, this) }
                }
            }

        private const val serialVersionUID: Long = 0L
    }
}
