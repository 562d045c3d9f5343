/*
 * Converts GiftBanner values to and from the protobuf wire format under proto3 rules. decode reads
 * tags until the reader reports the end, keeps defaults for absent fields and saves unrecognised
 * tags as unknown bytes. encode and encodedSize skip fields at their default values under the same
 * conditions, so the computed size matches the bytes written. The reverse-writer encode emits
 * everything in the opposite order, which yields the same forward byte layout, and the lazily
 * built map adapter is shared by decoding, both encoders and the size calculation.
 */
package app.gift2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import okio.ByteString
import app.gift2.LiveToolboxSwitchType as UserInfo2
import kotlin.reflect.KClass

/*
 * 礼物Banner
 */
class GiftBannerAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<GiftBanner>,
    syntax: Syntax
) : ProtoAdapter<GiftBanner>(
    fieldEncoding,
    type,
    "type.googleapis.com/pbrevenue.GiftBanner",
    syntax,
    null,
    "protobuf/api/revenue/gift.proto"
) {
    // Adapter for the i18n_image map field, created on first use.
    val mapAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        // Built on first access and then reused; Kotlin's default lazy is synchronized, so
        // concurrent first calls get the same instance.
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
    }

    override fun decode(reader: ProtoReader): GiftBanner {
        var width = 0
        var height = 0
        var image = ""
        var link = ""
        // Repeated and map fields build up across several occurrences of their tag, so they start
        // as empty collections.
        var sponsors = mutableListOf<UserInfo2>()
        var i18n_image = linkedMapOf<String, String>()
        var dotId = ""
        var jumpType = JumpType.JUMP_TYPE_NONE
        var id = 0L
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields once
        // the loop ends.
        val unknownFields = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                // When a scalar tag appears more than once, the last value read wins.
                1 -> width = ProtoAdapter.INT32.decode(reader)
                2 -> height = ProtoAdapter.INT32.decode(reader)
                3 -> image = ProtoAdapter.STRING.decode(reader)
                4 -> link = ProtoAdapter.STRING.decode(reader)
                // Each tag 5 occurrence appends one element, so three sponsor records in the input
                // give a list of size three.
                5 -> sponsors.add(UserInfo2.ADAPTER.decode(reader))
                // Each map entry arrives as its own tag 6 record; putAll merges them, so a
                // repeated key keeps the value read last.
                6 -> i18n_image.putAll(mapAdapter.value.decode(reader))
                7 -> dotId = ProtoAdapter.STRING.decode(reader)
                8 -> {
                    try {
                        jumpType = JumpType.ADAPTER.decode(reader)
                    } catch (e: EnumConstantNotFoundException) {
                        // A number JumpType does not know leaves jumpType at JUMP_TYPE_NONE and is
                        // stored as a varint unknown field, so re-encoding writes it back under
                        // tag 8.
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                }
                10 -> id = ProtoAdapter.INT64.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return GiftBanner(width, height, image, link, sponsors, i18n_image, dotId, jumpType, id, reader.endMessageAndGetUnknownFields(unknownFields))
    }

    override fun encode(writer: ProtoWriter, value: GiftBanner) {
        // Proto3 omits defaults: a width of 0 writes nothing, while 300 costs one tag byte plus a
        // two-byte varint.
        if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
        if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
        if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image)
        if (value.link != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.link)
        // No guard is needed here, because the repeated and map adapters write nothing for an
        // empty collection.
        UserInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.sponsors)
        mapAdapter.value.encodeWithTag(writer, 6, value.i18n_image)
        if (value.dot_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.dot_id)
        if (value.jump_type != JumpType.JUMP_TYPE_NONE)
            JumpType.ADAPTER.encodeWithTag(writer, 8, value.jump_type)
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.id)
        // Preserved unknown bytes go last, after all known fields.
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Must apply the same default checks as encode; a banner with only width 300 set and no
     * unknown bytes comes to 1 + 2 = 3 bytes.
     */
    override fun encodedSize(value: GiftBanner): Int {
        var size = value.unknownFields.size
        if (value.width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
        if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
        if (value.image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.image)
        if (value.link != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.link)
        size += UserInfo2.ADAPTER.asRepeated().encodedSizeWithTag(5, value.sponsors)
        size += mapAdapter.value.encodedSizeWithTag(6, value.i18n_image)
        if (value.dot_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.dot_id)
        if (value.jump_type != JumpType.JUMP_TYPE_NONE)
            size += JumpType.ADAPTER.encodedSizeWithTag(8, value.jump_type)
        if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.id)
        return size
    }

    override fun encode(writer: ReverseProtoWriter, value: GiftBanner) {
        // The reverse writer builds output back to front, so unknown bytes written first end up
        // last, and fields written from tag 10 down to tag 1 come out in ascending order.
        writer.writeBytes(value.unknownFields)
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.id)
        if (value.jump_type != JumpType.JUMP_TYPE_NONE)
            JumpType.ADAPTER.encodeWithTag(writer, 8, value.jump_type)
        if (value.dot_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.dot_id)
        mapAdapter.value.encodeWithTag(writer, 6, value.i18n_image)
        UserInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.sponsors)
        if (value.link != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.link)
        if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image)
        if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
        if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
    }

    override fun redact(value: GiftBanner): GiftBanner {
        // Sponsor elements are redacted by their own adapter and unknown bytes are dropped; every
        // other field is kept unchanged.
        return value.copy(
            sponsors = value.sponsors.redactElements(UserInfo2.ADAPTER),
            unknownFields = ByteString.EMPTY
        )
    }
}
