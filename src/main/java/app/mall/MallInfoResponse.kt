/*
 * Defines the mall-info reply as a Wire proto3 message with six scalar fields (an open flag, two
 * URL strings, two 64-bit counters and a reward flag) plus any unknown fields. ADAPTER is what the
 * repository uses to decode a response body. A field that holds its default is never written, and
 * decode starts every field at that same default. As a result, an omitted field and a default
 * field look the same after a round trip, and an empty body decodes to an all-default message.
 */
package app.mall

import app.thumbnail.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class MallInfoResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isOpen",
        schemaIndex = 0,
    )
    val is_open: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "iconUrl",
        schemaIndex = 1,
    )
    val icon_url: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "jumpUrl",
        schemaIndex = 2,
    )
    val jump_url: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val interval: Long = 0L,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "hasReward",
        schemaIndex = 4,
    )
    val has_reward: Boolean = false,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val countdown: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MallInfoResponse, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    )

    /**
     * Every field and the unknown bytes must match, so a message decoded with extra unknown tags
     * differs from one built by hand with the same six values.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MallInfoResponse) return false
        return unknownFields == other.unknownFields &&
            is_open == other.is_open &&
            icon_url == other.icon_url &&
            jump_url == other.jump_url &&
            interval == other.interval &&
            has_reward == other.has_reward &&
            countdown == other.countdown
    }

    /**
     * Folds each field into the running value as result * 37 + field hash, in declaration order,
     * and caches the result; 0 means not yet computed, so a true hash of 0 is recomputed every
     * time.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + is_open.hashCode()
            result = result * 37 + icon_url.hashCode()
            result = result * 37 + jump_url.hashCode()
            result = result * 37 + interval.hashCode()
            result = result * 37 + has_reward.hashCode()
            result = result * 37 + countdown.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The URL strings go through Wire's sanitize before printing; booleans and numbers are
     * appended as they are.
     */
    override fun toString(): String = buildList<String> {
        add(StringDecoder.decode("_open=is") + is_open)
        add(StringDecoder.decode("on_url=ic") + sanitize(icon_url))
        add(StringDecoder.decode("mp_url=ju") + sanitize(jump_url))
        add(StringDecoder.decode("terval=in") + interval)
        add(StringDecoder.decode("s_reward=ha") + has_reward)
        add(StringDecoder.decode("untdown=co") + countdown)
    }.joinToString(
        prefix = StringDecoder.decode("tMallInfoRsp{Ge"),
        separator = ", ",
        postfix = StringDecoder.decode("}"),
    )

    /**
     * Copies all six fields and replaces only the unknown bytes, which is what redact relies on.
     */
    fun copy(unknownFields: ByteString): MallInfoResponse =
        MallInfoResponse(is_open, icon_url, jump_url, interval, has_reward, countdown, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MallInfoResponse> = object : ProtoAdapter<MallInfoResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            MallInfoResponse::class,
            "ty" + "pe.googleapis.com/api.mall.GetMallInfoRsp",
            Syntax.PROTO_3,
            null,
            "api/mall.proto",
        ) {
            // Each present field costs a one-byte key plus its value. For example, is_open = true
            // alone gives 0 + 2 = 2 bytes, and adding icon_url "abc" adds 1 + 1 + 3 = 5 for a
            // total of 7; a negative interval or countdown takes a 10-byte varint.
            override fun encodedSize(value: MallInfoResponse): Int {
                var size = value.unknownFields.size
                if (value.is_open != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_open)
                if (value.icon_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon_url)
                if (value.jump_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.jump_url)
                if (value.interval != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.interval)
                if (value.has_reward != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.has_reward)
                if (value.countdown != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.countdown)
                return size
            }

            // The skip conditions must stay identical to those in encodedSize, or the computed
            // size and the written bytes disagree.
            override fun encode(writer: ProtoWriter, value: MallInfoResponse) {
                if (value.is_open != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_open)
                if (value.icon_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon_url)
                if (value.jump_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.jump_url)
                if (value.interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.interval)
                if (value.has_reward != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_reward)
                if (value.countdown != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.countdown)
                writer.writeBytes(value.unknownFields)
            }

            // Writes fields from the last tag to the first, with unknown fields before them,
            // because the reverse writer prepends; the final bytes come out in the same order as
            // the forward encode, tags 1 to 6 and then unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: MallInfoResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.countdown != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.countdown)
                if (value.has_reward != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_reward)
                if (value.interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.interval)
                if (value.jump_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.jump_url)
                if (value.icon_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon_url)
                if (value.is_open != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_open)
            }

            // Locals start at the proto3 defaults, so any tag missing from the body leaves its
            // field at false, an empty string or 0.
            override fun decode(reader: ProtoReader): MallInfoResponse {
                var isOpen = false
                var iconUrl = ""
                var jumpUrl = ""
                var interval = 0L
                var hasReward = false
                var countdown = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag repeats, each decode overwrites the local, so the last
                        // occurrence wins.
                        1 -> isOpen = ProtoAdapter.BOOL.decode(reader)
                        2 -> iconUrl = ProtoAdapter.STRING.decode(reader)
                        3 -> jumpUrl = ProtoAdapter.STRING.decode(reader)
                        4 -> interval = ProtoAdapter.INT64.decode(reader)
                        5 -> hasReward = ProtoAdapter.BOOL.decode(reader)
                        6 -> countdown = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Tags other than 1 to 6 are collected by forEachTag into unknownFields and kept
                // on the message, so re-encoding writes them back.
                return MallInfoResponse(isOpen, iconUrl, jumpUrl, interval, hasReward, countdown, unknownFields)
            }

            // Redaction keeps every known field, including both URLs, and drops only the unknown
            // bytes.
            override fun redact(value: MallInfoResponse): MallInfoResponse = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
