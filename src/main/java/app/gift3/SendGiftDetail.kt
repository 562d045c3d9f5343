/*
 * Holds one gift send: a sender id, a packed list of receiver ids, an optional gift, a count and
 * optional scene info. The companion ADAPTER converts it to and from proto3 bytes. The receiver
 * list comes in as a constructor parameter and is stored in a separate property built by
 * immutableCopyOf. Encoding omits zero numbers and null messages. Decoding gathers receiver ids
 * into a list that is created on the first tag 2, or falls back to an empty list. Unknown tags
 * survive a decode and encode round trip in unknownFields, while redact clears them and redacts
 * the nested messages.
 */
package app.gift3

import strings.StringDecoder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf

import okio.ByteString

class SendGiftDetail(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fromUid",
        schemaIndex = 0
    )
    val from_uid: Long = 0L,
    to_uid: List<Long> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.hiiu.api.gift.Gift#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val gift: Gift2? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val count: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.jalsazo.lib.hiiu.api.gift.SendGiftSceneInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val scene: SendGiftSceneInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SendGiftDetail, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 2 carries no annotation in the constructor because the stored list is this property, not
     * the parameter. PACKED means the ids are written together as one length-delimited record.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.PACKED,
        jsonName = "toUid",
        schemaIndex = 1
    )
    // the field name is reassembled from its two stored halves
    val to_uid: List<Long> = immutableCopyOf("_uidto".substring(4, 6) + "_uidto".substring(0, 4), to_uid)

    /**
     * Sender, receivers and count cannot be changed here and are passed through as they are, so
     * redact keeps them.
     */
    fun copy(
        gift: Gift2? = this.gift,
        scene: SendGiftSceneInfo? = this.scene,
        unknownFields: ByteString = this.unknownFields
    ): SendGiftDetail = SendGiftDetail(from_uid, to_uid, gift, count, scene, unknownFields)

    /**
     * Lists are compared by content and order, so the same ids in a different order make the
     * values unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendGiftDetail) return false
        if (unknownFields != other.unknownFields) return false
        if (from_uid != other.from_uid) return false
        if (to_uid != other.to_uid) return false
        if (gift != other.gift) return false
        if (count != other.count) return false
        if (scene != other.scene) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not computed. count is
     * added as it is: for a running total r and count 3, that step gives r * 37 + 3. Null messages
     * add 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + from_uid.hashCode()
            result = result * 37 + to_uid.hashCode()
            result = result * 37 + (gift?.hashCode() ?: 0)
            result = result * 37 + count
            result = result * 37 + (scene?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Always throws; build values with the constructor or copy.
     */
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    /**
     * from_uid and count are always listed. The receiver list is listed only when not empty, and
     * gift and scene only when not null.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("om_uid=fr") + from_uid
        if (to_uid.isNotEmpty()) result += StringDecoder.decode("_uid=to") + to_uid
        if (gift != null) result += StringDecoder.decode("ft=gi") + gift
        result += StringDecoder.decode("unt=co") + count
        if (scene != null) result += StringDecoder.decode("ene=sc") + scene
        return result.joinToString(
            StringDecoder.decode(", "),
            StringDecoder.decode("ndGiftDetail{Se"),
            StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SendGiftDetail> = object : ProtoAdapter<SendGiftDetail>(
            FieldEncoding.LENGTH_DELIMITED,
            SendGiftDetail::class,
            "ty" + "pe.googleapis.com/api.gift.SendGiftDetail",
            Syntax.PROTO_3,
            null,
            "ap" + "i/gift.proto"
        ) {
            // The packed receiver list is measured with no emptiness check of its own, while the
            // other fields are counted only when they are not at their default.
            override fun encodedSize(value: SendGiftDetail): Int {
                var size = value.unknownFields.size
                if (value.from_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.from_uid)
                size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.to_uid)
                if (value.gift != null) size += Gift2.ADAPTER.encodedSizeWithTag(3, value.gift)
                if (value.count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.count)
                if (value.scene != null) size += SendGiftSceneInfo.ADAPTER.encodedSizeWithTag(5, value.scene)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SendGiftDetail) {
                if (value.from_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.from_uid)
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.to_uid)
                if (value.gift != null) Gift2.ADAPTER.encodeWithTag(writer, 3, value.gift)
                if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.count)
                if (value.scene != null) SendGiftSceneInfo.ADAPTER.encodeWithTag(writer, 5, value.scene)
                writer.writeBytes(value.unknownFields)
            }

            // Writes back to front: unknown bytes first, then tags 5 down to 1. This yields the
            // same bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: SendGiftDetail) {
                writer.writeBytes(value.unknownFields)
                if (value.scene != null) SendGiftSceneInfo.ADAPTER.encodeWithTag(writer, 5, value.scene)
                if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.count)
                if (value.gift != null) Gift2.ADAPTER.encodeWithTag(writer, 3, value.gift)
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.to_uid)
                if (value.from_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.from_uid)
            }

            override fun decode(reader: ProtoReader): SendGiftDetail {
                var from_uid = 0L
                // Stays null until a tag 2 arrives, so a message without receivers allocates no
                // list.
                var to_uid: MutableList<Long>? = null
                var gift: Gift2? = null
                var count = 0
                var scene: SendGiftSceneInfo? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> from_uid = ProtoAdapter.INT64.decode(reader)
                        // Each call handles a single id, so the list grows by one for every tag 2
                        // that forEachTag reports.
                        2 -> {
                            if (to_uid == null) {
                                // presize from the bytes left in the field
                                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                                    .coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                                // Every varint takes at least one byte, so a 10-byte field holds
                                // at most 10 ids and the list is sized to 10. coerceAtMost keeps
                                // the Long byte count within Int range before toInt.
                                to_uid = ArrayList(initialCapacity)
                            }
                            // The not-null assertion holds because the block above assigns the
                            // list whenever it was null.
                            to_uid!!.add(ProtoAdapter.INT64.decode(reader))
                        }
                        3 -> gift = Gift2.ADAPTER.decode(reader)
                        4 -> count = ProtoAdapter.INT32.decode(reader)
                        5 -> scene = SendGiftSceneInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // When no tag 2 was seen, the list falls back to emptyList(), which matches the
                // constructor default.
                return SendGiftDetail(
                    from_uid = from_uid,
                    to_uid = to_uid ?: emptyList(),
                    gift = gift,
                    count = count,
                    scene = scene,
                    unknownFields = unknownFields
                )
            }

            // gift and scene go through their own adapters' redact, null ones stay null, and
            // unknown bytes are dropped.
            override fun redact(value: SendGiftDetail): SendGiftDetail = value.copy(
                gift = value.gift?.let(Gift2.ADAPTER::redact),
                scene = value.scene?.let(SendGiftSceneInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
