/*
 * Holds a proto3 message with a repeated list of UserInfo2 entries, two int64 times and any
 * unrecognised field bytes, and converts it to and from wire bytes through the companion ADAPTER.
 * The constructor stores the list through Wire's immutableCopyOf. ADAPTER always runs the list
 * through UserInfo2.ADAPTER.asRepeated() under tag 1 and writes each time only when it is
 * non-zero. decode appends every tag 1 entry in the order it arrives. redact passes each entry
 * through UserInfo2.ADAPTER and clears the unknown bytes. equals and hashCode cover the list, both
 * times and the unknown bytes.
 */
package app.gift2

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString
import app.gift2.LiveToolboxSwitchType as UserInfo2

/**
 * start_time and end_time are int64 tags 2 and 3, with JSON names startTime and endTime. Zero is
 * their identity value and is not written.
 */
class GiftSponsorInfo(
    sponsors: List<UserInfo2> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "startTime",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val start_time: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "endTime",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val end_time: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftSponsorInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is REPEATED, so it has no identity check. Each element is written as its own tag 1
     * entry, and an empty list writes nothing.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.pbrevenue.UserInfo#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * The field holds the result of immutableCopyOf applied to the constructor argument, under the
     * label "sponsors".
     */
    val sponsors: List<UserInfo2> =
        immutableCopyOf(
            "sponsors",
            sponsors
        )

    /**
     * This always throws an AssertionError, so instances come only from the constructor or from
     * copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    /**
     * List equality is element by element and depends on order, so the same sponsors in a
     * different order make two messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftSponsorInfo) return false
        return unknownFields == other.unknownFields &&
                sponsors == other.sponsors &&
                start_time == other.start_time &&
                end_time == other.end_time
    }

    /**
     * The hash is cached in the base class's slot, where 0 means not yet computed. With hashes u,
     * s, a and b for unknownFields, sponsors, start_time and end_time, the result is
     * ((u*37+s)*37+a)*37+b.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37 + sponsors.hashCode()
            result = result * 37 + start_time.hashCode()
            result = result * 37 + end_time.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * sponsors is left out when the list is empty, while both times are always shown, even at 0.
     * The labels, prefix and postfix come from StringDecoder.decode.
     */
    override fun toString(): String {
        val parts = mutableListOf<String>()
            .apply {
                if (sponsors.isNotEmpty()) {
                    this +=
                        "sponsors=$sponsors"
                }
            }
            .apply { this += "${StringDecoder.decode("art_time=st")}$start_time" }
            .apply { this += "${StringDecoder.decode("d_time=en")}$end_time" }
        return parts.joinToString(
            separator = ", ",
            prefix = StringDecoder.decode("ftSponsorInfo{Gi"),
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Only the list and the unknown bytes are replaced, and start_time and end_time carry over.
     * redact uses this to swap in the redacted list.
     */
    fun copy(sponsors: List<UserInfo2>, unknownFields: ByteString): GiftSponsorInfo =
        GiftSponsorInfo(sponsors, start_time, end_time, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // A single shared adapter that reads length-delimited bytes and is registered under the
        // given type URL as proto3. The Message base class receives it through the constructor.
        @JvmField
        val ADAPTER: ProtoAdapter<GiftSponsorInfo> =
            object : ProtoAdapter<GiftSponsorInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                GiftSponsorInfo::class,
                "type.googleapis.com/pbrevenue.GiftSponsorInfo",
                Syntax.PROTO_3,
                null,
                "protobuf/api/revenue/gift.proto"
            ) {

                // The repeated term needs no guard because an empty list sizes to 0. For example,
                // no sponsors, start_time 0, end_time 5 and no unknown bytes give 2: one key byte
                // for tag 3 and one varint byte for 5.
                override fun encodedSize(value: GiftSponsorInfo): Int {
                    var size = value.unknownFields.size +
                            UserInfo2.ADAPTER.asRepeated()
                                .encodedSizeWithTag(
                                    1,
                                    value.sponsors
                                )
                    if (value.start_time != 0L) {
                        size += ProtoAdapter.INT64.encodedSizeWithTag(
                            2,
                            value.start_time
                        )
                    }
                    if (value.end_time != 0L) {
                        size += ProtoAdapter.INT64.encodedSizeWithTag(
                            3,
                            value.end_time
                        )
                    }
                    return size
                }

                // Writes the list, then tag 2, then tag 3, each time only when it is non-zero, and
                // appends the retained unknown bytes last. This must stay consistent with
                // encodedSize.
                override fun encode(
                    writer: ProtoWriter,
                    value: GiftSponsorInfo
                ) {
                    UserInfo2.ADAPTER.asRepeated()
                        .encodeWithTag(
                            writer,
                            1,
                            value.sponsors
                        )
                    if (value.start_time != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(
                            writer,
                            2,
                            value.start_time
                        )
                    }
                    if (value.end_time != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(
                            writer,
                            3,
                            value.end_time
                        )
                    }
                    writer.writeBytes(
                        value.unknownFields
                    )
                }

                // The reverse writer fills its output from the end, so the steps run backwards:
                // unknown bytes, end_time, start_time, then the list. The result matches the
                // forward encode.
                override fun encode(
                    writer: ReverseProtoWriter,
                    value: GiftSponsorInfo
                ) {
                    writer.writeBytes(
                        value.unknownFields
                    )
                    if (value.end_time != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(
                            writer,
                            3,
                            value.end_time
                        )
                    }
                    if (value.start_time != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(
                            writer,
                            2,
                            value.start_time
                        )
                    }
                    UserInfo2.ADAPTER.asRepeated()
                        .encodeWithTag(
                            writer,
                            1,
                            value.sponsors
                        )
                }

                // The list starts empty and both times start at 0, so tags that are missing keep
                // these defaults. forEachTag returns the unknown bytes it gathered.
                override fun decode(reader: ProtoReader): GiftSponsorInfo {
                    val sponsors: MutableList<UserInfo2> =
                        mutableListOf(
                        )
                    var startTime: Long = 0L
                    var endTime: Long = 0L
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Each tag 1 occurrence adds one decoded entry, which preserves wire
                            // order and allows duplicates.
                            1 -> sponsors +=
                                UserInfo2.ADAPTER.decode(reader)
                            // If a time tag is repeated, each occurrence overwrites the previous
                            // one, so the last value wins.
                            2 -> startTime =
                                ProtoAdapter.INT64.decode(reader)
                            3 -> endTime =
                                ProtoAdapter.INT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return GiftSponsorInfo(
                        sponsors = sponsors,
                        start_time = startTime,
                        end_time = endTime,
                        unknownFields = unknownFields
                    )
                }

                // Each sponsor is redacted element by element with UserInfo2.ADAPTER, both times
                // are kept unchanged and the unknown bytes are cleared.
                override fun redact(value: GiftSponsorInfo): GiftSponsorInfo =
                    value.copy(
                        sponsors =
                            value.sponsors
                                .redactElements(
                                    UserInfo2.ADAPTER
                                ),
                        unknownFields = ByteString.EMPTY
                    )
            }
    }
}
