/*
 * Holds one record of live-session data and converts it to and from the protobuf wire format
 * through the Wire runtime. The class carries seventeen tagged numeric, string and enum fields,
 * plus a ByteString holding any fields it did not recognise, and the companion ADAPTER does all
 * reading, writing and size calculation. Encoding skips every field that still holds its default,
 * so encodedSize and both encode methods must test exactly the same conditions. decode starts from
 * those defaults, fills in whatever tags arrive and gathers the rest into unknownFields. equals,
 * hashCode and toString cover the full field set, and hashCode caches its result in the Message
 * base.
 */
package app.live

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
import strings.StringDecoder

/**
 * An immutable message whose constructor defaults match the values the adapter treats as absent,
 * so a freshly decoded empty payload and a no-argument instance hold the same field values. Each
 * field is tied to its tag and adapter by the WireField annotation, and OMIT_IDENTITY marks it as
 * proto3 style: it is left off the wire when it equals its default. The unknownFields argument is
 * handed to Message, so bytes read for unrecognised tags stay with the instance and are written
 * back out on re-encode.
 */
class LiveInfo(
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val id: Long = 0L,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "liveId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
    )
    val live_id: String = "",
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3
    )
    val uid: String = "",
    @field:WireField(
        adapter = "com.jalsazo.lib.api.live.RoomType#ADAPTER",
        jsonName = "roomType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 4
    )
    val room_type: RoomType = RoomType.ROOM_TYPE_COMMON,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "gameId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
        tag = 5
    )
    val game_id: String = "",
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "chatRoomId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
        tag = 6
    )
    val chat_room_id: Long = 0L,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "roomId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
        tag = 7
    )
    val room_id: String = "",
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "beginAt",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
        tag = 8
    )
    val begin_at: Long = 0L,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "endAt",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
        tag = 9
    )
    val end_at: Long = 0L,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "durationSec",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
        tag = 10
    )
    val duration_sec: Long = 0L,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "viewerCnt",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
        tag = 11
    )
    val viewer_cnt: Int = 0,
    @field:WireField(
        adapter = "com.jalsazo.lib.api.live.LiveUtype#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
        tag = 12
    )
    val utype: GetRoomInfoReply = GetRoomInfoReply.LIVE_UTYPE_ANCHOR,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "converterId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
        tag = 13
    )
    val converter_id: String = "",
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 13,
        tag = 14
    )
    val ctx: String = "",
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "endReason",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 14,
        tag = 15
    )
    val end_reason: String = "",
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "modeType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 15,
        tag = 16
    )
    val mode_type: Int = 0,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 16,
        tag = 17
    )
    val title: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveInfo, Nothing>(ADAPTER, unknownFields) {
    // Builders are not offered for this message, so this always throws AssertionError and never
    // returns; the message text is assembled from two substrings of one literal. To change a
    // field, construct a new LiveInfo with the desired values.
    override fun newBuilder(): Nothing = throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(
            120,
            122
        ) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(
            0,
            120
        )
    )

    // Two instances are equal only when their unknown bytes and all seventeen fields match. A
    // message that carries an unrecognised tag therefore differs from one without it, even when
    // every known field is the same.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveInfo) return false
        // Unknown fields are compared first, so messages from different sources can differ here
        // before any known field is checked.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (live_id != other.live_id) return false
        if (uid != other.uid) return false
        if (room_type != other.room_type) return false
        if (game_id != other.game_id) return false
        if (chat_room_id != other.chat_room_id) return false
        if (room_id != other.room_id) return false
        if (begin_at != other.begin_at) return false
        if (end_at != other.end_at) return false
        if (duration_sec != other.duration_sec) return false
        if (viewer_cnt != other.viewer_cnt) return false
        if (utype != other.utype) return false
        if (converter_id != other.converter_id) return false
        if (ctx != other.ctx) return false
        if (end_reason != other.end_reason) return false
        if (mode_type != other.mode_type) return false
        if (title != other.title) return false
        return true
    }

    // Combines the unknown bytes and every field in declaration order, multiplying the running
    // value by 37 before each term is added. For example, if unknownFields hashes to 2 and id is
    // 5, the value after the id step is 2 * 37 + 5 = 79.
    override fun hashCode(): Int {
        // The base class keeps the cached hash, and 0 means it has not been computed yet. A
        // message whose hash really comes out as 0 is therefore recomputed on every call, which
        // yields the same value each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + live_id.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + room_type.hashCode()
            result = result * 37 + game_id.hashCode()
            result = result * 37 + chat_room_id.hashCode()
            result = result * 37 + room_id.hashCode()
            result = result * 37 + begin_at.hashCode()
            result = result * 37 + end_at.hashCode()
            result = result * 37 + duration_sec.hashCode()
            // Int fields are added directly, with no hashCode call, because an Int's hash is its
            // own value. Long fields above go through hashCode, which folds their high and low
            // 32-bit halves together.
            result = result * 37 + viewer_cnt
            result = result * 37 + utype.hashCode()
            result = result * 37 + converter_id.hashCode()
            result = result * 37 + ctx.hashCode()
            result = result * 37 + end_reason.hashCode()
            result = result * 37 + mode_type
            result = result * 37 + title.hashCode()
            // Storing the result works because every field is a val, so the hash cannot go stale.
            super.hashCode = result
        }
        return result
    }

    // Builds one "label value" entry per field, in tag order, and joins them with ", " between the
    // prefix and postfix. All seventeen fields are listed, even those at their defaults.
    // unknownFields is not listed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // Each label is produced by StringDecoder.decode and the field value is appended after it.
        // Only the string fields pass through Wire's sanitize; numbers and enum constants are
        // appended as they are.
        result += StringDecoder.decode("=id") + id
        result += StringDecoder.decode("ve_id=li") + sanitize(live_id)
        result += StringDecoder.decode("d=ui") + sanitize(uid)
        result += StringDecoder.decode("om_type=ro") + room_type
        result += StringDecoder.decode("me_id=ga") + sanitize(game_id)
        result += StringDecoder.decode("at_room_id=ch") + chat_room_id
        result += StringDecoder.decode("om_id=ro") + sanitize(room_id)
        result += StringDecoder.decode("gin_at=be") + begin_at
        result += StringDecoder.decode("d_at=en") + end_at
        result += StringDecoder.decode("ration_sec=du") + duration_sec
        result += StringDecoder.decode("ewer_cnt=vi") + viewer_cnt
        result += StringDecoder.decode("ype=ut") + utype
        result += StringDecoder.decode("nverter_id=co") + sanitize(converter_id)
        result += StringDecoder.decode("x=ct") + sanitize(ctx)
        result += StringDecoder.decode("d_reason=en") + sanitize(end_reason)
        result += StringDecoder.decode("de_type=mo") + mode_type
        result += StringDecoder.decode("tle=ti") + sanitize(title)
        return result.joinToString(
            prefix = StringDecoder.decode("veInfo{Li"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    // Only unknownFields can be replaced; every other field is carried over unchanged. redact uses
    // this to drop the unknown bytes.
    fun copy(unknownFields: ByteString = this.unknownFields): LiveInfo = LiveInfo(
        id,
        live_id,
        uid,
        room_type,
        game_id,
        chat_room_id,
        room_id,
        begin_at,
        end_at,
        duration_sec,
        viewer_cnt,
        utype,
        converter_id,
        ctx,
        end_reason,
        mode_type,
        title,
        unknownFields
    )

    // Holds the single shared adapter that the constructor passes to Message.
    companion object {
        private const val serialVersionUID: Long = 0L

        // JvmField exposes ADAPTER as a plain static field, which is how Wire finds a message's
        // adapter. The adapter is declared length-delimited, names the proto3 type URL and the
        // api/live.proto source file, and passes no identity value.
        @JvmField
        val ADAPTER: ProtoAdapter<LiveInfo> = object : ProtoAdapter<LiveInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            LiveInfo::class,
            "type.googleapis.com/api.live.LiveInfo",
            Syntax.PROTO_3,
            null,
            "api/live.proto"
        ) {
            // Returns the byte count that encode will write: the raw unknown bytes plus the
            // tag-and-value size of each field that is not at its default. Any change to the skip
            // conditions here must be mirrored in both encode methods, or a length prefix computed
            // from this value will not match the bytes actually written.
            override fun encodedSize(value: LiveInfo): Int {
                // Unknown fields are counted as their raw byte length, since they are written back
                // exactly as they were read.
                var size = value.unknownFields.size
                if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
                if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.live_id)
                if (value.uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.uid)
                // Enum fields use their own adapter and are skipped when they hold their default
                // constant, just as numeric fields are skipped at zero.
                if (value.room_type != RoomType.ROOM_TYPE_COMMON) size += RoomType.ADAPTER.encodedSizeWithTag(4, value.room_type)
                if (value.game_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.game_id)
                if (value.chat_room_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.chat_room_id)
                if (value.room_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.room_id)
                if (value.begin_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.begin_at)
                if (value.end_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.end_at)
                if (value.duration_sec != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.duration_sec)
                if (value.viewer_cnt != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.viewer_cnt)
                if (value.utype != GetRoomInfoReply.LIVE_UTYPE_ANCHOR) size += GetRoomInfoReply.ADAPTER.encodedSizeWithTag(12, value.utype)
                if (value.converter_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.converter_id)
                if (value.ctx != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.ctx)
                if (value.end_reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.end_reason)
                if (value.mode_type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(16, value.mode_type)
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.title)
                return size
            }

            // Forward writer: fields go out in ascending tag order, each only when it is not at
            // its default, and the preserved unknown bytes are appended last.
            override fun encode(
                writer: ProtoWriter,
                value: LiveInfo
            ) {
                // A zero id is not written at all, so a decoder cannot tell it apart from an id
                // that was never set.
                if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.live_id)
                if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uid)
                if (value.room_type != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(
                    writer,
                    4,
                    value.room_type
                )
                if (value.game_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.game_id)
                if (value.chat_room_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.chat_room_id)
                if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.room_id)
                if (value.begin_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.begin_at)
                if (value.end_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.end_at)
                if (value.duration_sec != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    10,
                    value.duration_sec
                )
                if (value.viewer_cnt != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.viewer_cnt)
                if (value.utype != GetRoomInfoReply.LIVE_UTYPE_ANCHOR) GetRoomInfoReply.ADAPTER.encodeWithTag(
                    writer,
                    12,
                    value.utype
                )
                if (value.converter_id != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    13,
                    value.converter_id
                )
                if (value.ctx != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.ctx)
                if (value.end_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.end_reason)
                if (value.mode_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.mode_type)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.title)
                // Unknown bytes are written after the known fields, so tags this class does not
                // know about survive a decode and re-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writer: it fills its buffer from the end toward the start, so fields are
            // emitted here in the opposite order to the forward encode. The resulting bytes match
            // the forward writer: tags ascending, unknown bytes at the end.
            override fun encode(
                writer: ReverseProtoWriter,
                value: LiveInfo
            ) {
                // Written first because the reverse writer places the first write at the very end
                // of the output.
                writer.writeBytes(value.unknownFields)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.title)
                if (value.mode_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.mode_type)
                if (value.end_reason != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    15,
                    value.end_reason
                )
                if (value.ctx != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.ctx)
                if (value.converter_id != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    13,
                    value.converter_id
                )
                if (value.utype != GetRoomInfoReply.LIVE_UTYPE_ANCHOR) GetRoomInfoReply.ADAPTER.encodeWithTag(
                    writer,
                    12,
                    value.utype
                )
                if (value.viewer_cnt != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.viewer_cnt)
                if (value.duration_sec != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    10,
                    value.duration_sec
                )
                if (value.end_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.end_at)
                if (value.begin_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.begin_at)
                if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.room_id)
                if (value.chat_room_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.chat_room_id)
                if (value.game_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.game_id)
                if (value.room_type != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(
                    writer,
                    4,
                    value.room_type
                )
                if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uid)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.live_id)
                // Tag 1 is written last, which puts it at the front of the final bytes.
                if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
            }

            // Reads tags until the message ends, keeping the last value seen for each known tag,
            // so a repeated tag overwrites the earlier one. Tags with no branch below are kept as
            // unknown fields. Fields whose tags never appear keep the starting values set below.
            override fun decode(reader: ProtoReader): LiveInfo {
                // These locals start at the values the encoders skip, so a field absent from the
                // input ends up at its default.
                var id: Long = 0L
                var live_id: String = StringDecoder.decode("")
                var uid: String = StringDecoder.decode("")
                var room_type: RoomType = RoomType.ROOM_TYPE_COMMON
                var game_id: String = StringDecoder.decode("")
                var chat_room_id: Long = 0L
                var room_id: String = StringDecoder.decode("")
                var begin_at: Long = 0L
                var end_at: Long = 0L
                var duration_sec: Long = 0L
                var viewer_cnt: Int = 0
                var utype: GetRoomInfoReply = GetRoomInfoReply.LIVE_UTYPE_ANCHOR
                var converter_id: String = StringDecoder.decode("")
                var ctx: String = StringDecoder.decode("")
                var end_reason: String = StringDecoder.decode("")
                var mode_type: Int = 0
                var title: String = StringDecoder.decode("")
                // forEachTag calls the block once per tag and returns the accumulated unknown
                // bytes when the message ends. Those bytes include both the tags handled in the
                // else branch and the enum values added by hand below.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.INT64.decode(reader)
                        2 -> live_id = ProtoAdapter.STRING.decode(reader)
                        3 -> uid = ProtoAdapter.STRING.decode(reader)
                        // An enum number this build does not define does not fail the decode. The
                        // raw number is stored as a varint unknown field, so it is written back
                        // unchanged on re-encode, while room_type keeps its current value.
                        4 -> try {
                            room_type = RoomType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // e.value is the unrecognised enum number; widening it to Long matches
                            // the varint form in which it arrived.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> game_id = ProtoAdapter.STRING.decode(reader)
                        6 -> chat_room_id = ProtoAdapter.INT64.decode(reader)
                        7 -> room_id = ProtoAdapter.STRING.decode(reader)
                        8 -> begin_at = ProtoAdapter.INT64.decode(reader)
                        9 -> end_at = ProtoAdapter.INT64.decode(reader)
                        10 -> duration_sec = ProtoAdapter.INT64.decode(reader)
                        11 -> viewer_cnt = ProtoAdapter.INT32.decode(reader)
                        // Same fallback as tag 4: an unrecognised utype number is kept as a varint
                        // unknown field, and utype keeps its current value.
                        12 -> try {
                            utype = GetRoomInfoReply.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        13 -> converter_id = ProtoAdapter.STRING.decode(reader)
                        14 -> ctx = ProtoAdapter.STRING.decode(reader)
                        15 -> end_reason = ProtoAdapter.STRING.decode(reader)
                        16 -> mode_type = ProtoAdapter.INT32.decode(reader)
                        17 -> title = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Every field is passed by name, and unknownFields carries the bytes gathered
                // during the loop.
                return LiveInfo(
                    id = id,
                    live_id = live_id,
                    uid = uid,
                    room_type = room_type,
                    game_id = game_id,
                    chat_room_id = chat_room_id,
                    room_id = room_id,
                    begin_at = begin_at,
                    end_at = end_at,
                    duration_sec = duration_sec,
                    viewer_cnt = viewer_cnt,
                    utype = utype,
                    converter_id = converter_id,
                    ctx = ctx,
                    end_reason = end_reason,
                    mode_type = mode_type,
                    title = title,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; all known fields are kept as they are.
            override fun redact(value: LiveInfo): LiveInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
