/*
 * Holds a gift receiver record made of two optional nested messages, a user and a specie info, and
 * converts it to and from proto3 bytes through the companion ADAPTER. Decoding walks the tags,
 * passes tags 1 and 2 to the nested adapters, and keeps the bytes of any other tag in
 * unknownFields. Encoding writes those bytes back after the known fields. Equality and the cached
 * hash both include unknownFields, so two values that differ only in kept unknown bytes are not
 * equal.
 */
package app.gift3

import app.user2.UserInfo2
import strings.StringDecoder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

class GiftReceiverDetail(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.mcommon.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val user: UserInfo2? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.hiiu.api.gift.GiftSpecieInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "specieInfo",
        schemaIndex = 1
    )
    val specie_info: GiftSpecieInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftReceiverDetail, Nothing>(ADAPTER, unknownFields) {
    /**
     * Unknown bytes are compared first. Nested messages are compared with their own equals, and
     * two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftReceiverDetail) return false
        if (unknownFields != other.unknownFields) return false
        if (user != other.user) return false
        if (specie_info != other.specie_info) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each
     * step multiplies by 37 and adds the next part, and a null part adds 0. With both fields null
     * the result is unknownFields.hashCode() * 37 * 37. A hash that really works out to 0 is
     * recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (user?.hashCode() ?: 0)
            result = result * 37 + (specie_info?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Always throws, which is why the return type is Nothing; values are made through the
     * constructor instead.
     */
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    /**
     * Only fields that are not null are listed; the separator, prefix and suffix come from
     * StringDecoder.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        // each label is reassembled from its two stored halves
        if (user != null) result += "er=us".substring(3, 5) + "er=us".substring(0, 3) + user
        if (specie_info != null) result += "ecie_info=sp".substring(10, 12) + "ecie_info=sp".substring(0, 10) + specie_info
        return result.joinToString(
            StringDecoder.decode(", "),
            StringDecoder.decode("ftReceiverDetail{Gi"),
            StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftReceiverDetail> = object : ProtoAdapter<GiftReceiverDetail>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftReceiverDetail::class,
            "ty" + "pe.googleapis.com/api.gift.GiftReceiverDetail",
            Syntax.PROTO_3,
            null,
            "ap" + "i/gift.proto"
        ) {
            override fun encodedSize(value: GiftReceiverDetail): Int {
                var size = value.unknownFields.size
                if (value.user != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(1, value.user)
                if (value.specie_info != null) size += GiftSpecieInfo.ADAPTER.encodedSizeWithTag(2, value.specie_info)
                return size
            }

            // Null fields are skipped, as the OMIT_IDENTITY labels require, and unknown bytes are
            // appended after tags 1 and 2.
            override fun encode(writer: ProtoWriter, value: GiftReceiverDetail) {
                if (value.user != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user)
                if (value.specie_info != null) GiftSpecieInfo.ADAPTER.encodeWithTag(writer, 2, value.specie_info)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds its output from the end backwards, so writing unknown
            // bytes first and tag 2 before tag 1 gives the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GiftReceiverDetail) {
                writer.writeBytes(value.unknownFields)
                if (value.specie_info != null) GiftSpecieInfo.ADAPTER.encodeWithTag(writer, 2, value.specie_info)
                if (value.user != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user)
            }

            // When a tag appears more than once, the last decoded value replaces the earlier one.
            // Tags other than 1 and 2 end up in the ByteString that forEachTag returns.
            override fun decode(reader: ProtoReader): GiftReceiverDetail {
                var user: UserInfo2? = null
                var specie_info: GiftSpecieInfo? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> user = UserInfo2.ADAPTER.decode(reader)
                        2 -> specie_info = GiftSpecieInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftReceiverDetail(user = user, specie_info = specie_info, unknownFields = unknownFields)
            }

            // Nested messages pass through their own redact and unknown bytes are dropped; a null
            // field stays null.
            override fun redact(value: GiftReceiverDetail): GiftReceiverDetail = GiftReceiverDetail(
                user = value.user?.let(UserInfo2.ADAPTER::redact),
                specie_info = value.specie_info?.let(GiftSpecieInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
