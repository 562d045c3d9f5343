/*
 * Holds one live room record as an immutable proto3 message and converts it to and from the
 * protobuf wire format through the Wire runtime. The class carries 25 typed fields plus
 * unknownFields, the raw bytes of any tag it does not declare. The companion ADAPTER works in four
 * steps: it sizes each non-default field, writes it under its numeric tag, reads tags back into
 * constructor arguments, and strips nested data in redact. equals and hashCode cover every field
 * and the retained unknown bytes, and the hash is cached in the base Message. Values never change
 * in place; copy builds a new instance.
 */
package app.live

import text.StringDecoder
import app.game.GameInfo2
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

@Suppress("unused")
class LiveRoom(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val uid: String = "",
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val age: Int = 0,
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val nickname: String = "",
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val utype: String = "",
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "avatarUrl",
        schemaIndex = 4
    )
    val avatar_url: String = "",
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "avatarUrlLow",
        schemaIndex = 5
    )
    val avatar_url_low: String = "",
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val gender: String = "",
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    val country: String = "",
    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "couIcon",
        schemaIndex = 8
    )
    val cou_icon: String = "",
    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9
    )
    val state: String = "",
    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10
    )
    val city: String = "",
    @WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveLevel",
        schemaIndex = 11
    )
    val live_level: Int = 0,
    @WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 12
    )
    val live_id: String = "",
    @WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomId",
        schemaIndex = 13
    )
    val room_id: String = "",
    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "beginAt",
        schemaIndex = 14
    )
    val begin_at: Long = 0L,
    @WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "endAt",
        schemaIndex = 15
    )
    val end_at: Long = 0L,
    @WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "chatRoomId",
        schemaIndex = 16
    )
    val chat_room_id: String = "",
    @field:WireField(
        tag = 19,
        adapter = "com.jalsazo.lib.api.live.ChannelInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveChannelInfo",
        schemaIndex = 17
    )
    val live_channel_info: ChannelInfo? = null,
    @WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "canExperienceCall",
        schemaIndex = 18
    )
    val can_experience_call: Boolean = false,
    @WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "displaySpecie",
        schemaIndex = 19
    )
    val display_specie: Int = 0,
    @WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomType",
        schemaIndex = 20
    )
    val room_type: Int = 0,
    @field:WireField(
        tag = 25,
        adapter = "com.jalsazo.lib.hiiu.api.game.GameInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "gameInfo",
        schemaIndex = 21
    )
    val game_info: GameInfo2? = null,
    @WireField(
        tag = 26,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userCostCoins",
        schemaIndex = 22
    )
    val user_cost_coins: Long = 0L,
    @WireField(
        tag = 28,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sendToAllCostCoins",
        schemaIndex = 23
    )
    val send_to_all_cost_coins: Long = 0L,
    @WireField(
        tag = 30,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "callRebateMinute",
        schemaIndex = 24
    )
    val call_rebate_minute: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveRoom, Nothing>(ADAPTER, unknownFields) {
    // No builder type exists for this message, which is why the type argument is Nothing. Calling
    // this always throws AssertionError, so callers change values through copy instead.
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // Checks identity first, then type, then unknownFields, then every declared field. Two
    // instances with identical fields but different retained unknown bytes are therefore not
    // equal. Nested messages compare through their own equals, and null equals only null.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveRoom) return false
        return unknownFields == other.unknownFields
                && uid == other.uid
                && age == other.age
                && nickname == other.nickname
                && utype == other.utype
                && avatar_url == other.avatar_url
                && avatar_url_low == other.avatar_url_low
                && gender == other.gender
                && country == other.country
                && cou_icon == other.cou_icon
                && state == other.state
                && city == other.city
                && live_level == other.live_level
                && live_id == other.live_id
                && room_id == other.room_id
                && begin_at == other.begin_at
                && end_at == other.end_at
                && chat_room_id == other.chat_room_id
                && live_channel_info == other.live_channel_info
                && can_experience_call == other.can_experience_call
                && display_specie == other.display_specie
                && room_type == other.room_type
                && game_info == other.game_info
                && user_cost_coins == other.user_cost_coins
                && send_to_all_cost_coins == other.send_to_all_cost_coins
                && call_rebate_minute == other.call_rebate_minute
    }

    // The hash is computed once and stored in the base class's hashCode field, where 0 means not
    // yet computed. A message whose hash happens to come out as 0 is recomputed on every call,
    // with the same result each time.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Starts from the unknown bytes, then folds in each field as result * 37 + fieldHash,
            // with Int overflow wrapping silently. For example, if unknownFields hashes to 1 and
            // uid hashes to 2, result is 1 * 37 + 2 = 39 before age is added. Every field that
            // equals compares is included here, so equal messages always hash equally.
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + age.hashCode()
            result = result * 37 + nickname.hashCode()
            result = result * 37 + utype.hashCode()
            result = result * 37 + avatar_url.hashCode()
            result = result * 37 + avatar_url_low.hashCode()
            result = result * 37 + gender.hashCode()
            result = result * 37 + country.hashCode()
            result = result * 37 + cou_icon.hashCode()
            result = result * 37 + state.hashCode()
            result = result * 37 + city.hashCode()
            result = result * 37 + live_level.hashCode()
            result = result * 37 + live_id.hashCode()
            result = result * 37 + room_id.hashCode()
            result = result * 37 + begin_at.hashCode()
            result = result * 37 + end_at.hashCode()
            result = result * 37 + chat_room_id.hashCode()
            // A null nested message contributes 0. This matches equals, where two nulls count as
            // equal.
            result = result * 37 + (live_channel_info?.hashCode() ?: 0)
            result = result * 37 + can_experience_call.hashCode()
            result = result * 37 + display_specie.hashCode()
            result = result * 37 + room_type.hashCode()
            result = result * 37 + (game_info?.hashCode() ?: 0)
            result = result * 37 + user_cost_coins.hashCode()
            result = result * 37 + send_to_all_cost_coins.hashCode()
            result = result * 37 + call_rebate_minute.hashCode()
            // The value is safe to cache because every field is a val and the instance never
            // changes after construction.
            super.hashCode = result
        }
        return result
    }

    // Builds one entry per field, each a label followed by the value, and joins them between a
    // prefix and a closing brace. Every label and the separator come from StringDecoder.decode,
    // which runs again on each call.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String fields pass through the Wire runtime's sanitize before being appended. Int, Long
        // and Boolean values are appended through their plain string form.
        result += StringDecoder.decode("d=ui") + sanitize(uid)
        result += StringDecoder.decode("e=ag") + age
        result += StringDecoder.decode("ckname=ni") + sanitize(nickname)
        result += StringDecoder.decode("ype=ut") + sanitize(utype)
        result += StringDecoder.decode("atar_url=av") + sanitize(avatar_url)
        result += StringDecoder.decode("atar_url_low=av") + sanitize(avatar_url_low)
        result += StringDecoder.decode("nder=ge") + sanitize(gender)
        result += StringDecoder.decode("untry=co") + sanitize(country)
        result += StringDecoder.decode("u_icon=co") + sanitize(cou_icon)
        result += StringDecoder.decode("ate=st") + sanitize(state)
        result += StringDecoder.decode("ty=ci") + sanitize(city)
        result += StringDecoder.decode("ve_level=li") + live_level
        result += StringDecoder.decode("ve_id=li") + sanitize(live_id)
        result += StringDecoder.decode("om_id=ro") + sanitize(room_id)
        result += StringDecoder.decode("gin_at=be") + begin_at
        result += StringDecoder.decode("d_at=en") + end_at
        result += StringDecoder.decode("at_room_id=ch") + sanitize(chat_room_id)
        // Nested messages are listed only when non-null, so a missing entry means null. Scalar
        // fields, by contrast, are always listed, even at their defaults.
        if (live_channel_info != null) result += StringDecoder.decode("ve_channel_info=li") + live_channel_info
        result += StringDecoder.decode("n_experience_call=ca") + can_experience_call
        result += StringDecoder.decode("splay_specie=di") + display_specie
        result += StringDecoder.decode("om_type=ro") + room_type
        // The game_info entry follows the same rule as live_channel_info. Its text comes from
        // GameInfo2's own toString.
        if (game_info != null) result += StringDecoder.decode("me_info=ga") + game_info
        result += StringDecoder.decode("er_cost_coins=us") + user_cost_coins
        result += StringDecoder.decode("nd_to_all_cost_coins=se") + send_to_all_cost_coins
        result += StringDecoder.decode("ll_rebate_minute=ca") + call_rebate_minute
        // With no entries skipped, the result holds 25 entries. It holds 23 when both nested
        // messages are null.
        return result.joinToString(
            prefix = StringDecoder.decode("veRoom{Li"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    // Returns a new instance, and every argument left out keeps this instance's value,
    // unknownFields included. The nested messages are handed to the new instance as the same
    // references, not rebuilt. Positional order in the constructor call must match the parameter
    // list, because many neighbouring parameters share a type and a swap would still compile.
    fun copy(
        uid: String = this.uid,
        age: Int = this.age,
        nickname: String = this.nickname,
        utype: String = this.utype,
        avatar_url: String = this.avatar_url,
        avatar_url_low: String = this.avatar_url_low,
        gender: String = this.gender,
        country: String = this.country,
        cou_icon: String = this.cou_icon,
        state: String = this.state,
        city: String = this.city,
        live_level: Int = this.live_level,
        live_id: String = this.live_id,
        room_id: String = this.room_id,
        begin_at: Long = this.begin_at,
        end_at: Long = this.end_at,
        chat_room_id: String = this.chat_room_id,
        live_channel_info: ChannelInfo? = this.live_channel_info,
        can_experience_call: Boolean = this.can_experience_call,
        display_specie: Int = this.display_specie,
        room_type: Int = this.room_type,
        game_info: GameInfo2? = this.game_info,
        user_cost_coins: Long = this.user_cost_coins,
        send_to_all_cost_coins: Long = this.send_to_all_cost_coins,
        call_rebate_minute: Int = this.call_rebate_minute,
        unknownFields: ByteString = this.unknownFields
    ): LiveRoom = LiveRoom(uid, age, nickname, utype, avatar_url, avatar_url_low, gender, country,
            cou_icon, state, city, live_level, live_id, room_id, begin_at, end_at, chat_room_id,
            live_channel_info, can_experience_call, display_specie, room_type, game_info, user_cost_coins,
            send_to_all_cost_coins, call_rebate_minute, unknownFields)

    // The companion holds ADAPTER, the single codec that every instance passes to the base Message
    // constructor.
    companion object {
        // @JvmField makes ADAPTER a plain static field. It is built with LENGTH_DELIMITED
        // encoding, so when this message sits inside another it is written as a length-prefixed
        // block. It is also declared as proto3 syntax with a null identity value.
        @JvmField
        val ADAPTER: ProtoAdapter<LiveRoom> = object : ProtoAdapter<LiveRoom>(
            FieldEncoding.LENGTH_DELIMITED, 
            LiveRoom::class, 
            "type.googleapis.com/api.live.LiveRoom", 
            Syntax.PROTO_3, 
            null, 
            "api/live.proto"
        ) {
            // Adds the tag-plus-payload bytes of exactly the fields encode writes, under the same
            // conditions, to the length of the unknown bytes. A mismatch with encode would corrupt
            // the length prefix written when this message is nested. For example, uid = "ab" adds
            // 1 tag byte, 1 length byte and 2 data bytes, 4 in all, while age = 0 adds nothing.
            override fun encodedSize(value: LiveRoom): Int {
                var size = value.unknownFields.size
                if (value.uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
                // INT32 writes negative values as ten-byte varints. So age = -1 costs 11 bytes
                // including its one-byte tag, while age = 5 costs 2.
                if (value.age != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.age)
                if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname)
                if (value.utype != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.utype)
                if (value.avatar_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.avatar_url)
                if (value.avatar_url_low != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.avatar_url_low)
                if (value.gender != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.gender)
                if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.country)
                if (value.cou_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.cou_icon)
                if (value.state != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.state)
                if (value.city != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.city)
                if (value.live_level != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.live_level)
                if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.live_id)
                if (value.room_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.room_id)
                // Worked example: begin_at = 300 costs 3 bytes. Tag 15 fits in one key byte, (15
                // << 3) = 120, and 300 needs two varint bytes.
                if (value.begin_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(15, value.begin_at)
                // Tags from 16 upward need a two-byte key, because 16 << 3 = 128 no longer fits in
                // one varint byte. So end_at = 1 costs 3 bytes, not 2.
                if (value.end_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.end_at)
                if (value.chat_room_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.chat_room_id)
                // The nested adapter's size includes the length prefix, which is why its size has
                // to be known before writing.
                if (value.live_channel_info != null) size += ChannelInfo.ADAPTER.encodedSizeWithTag(19, value.live_channel_info)
                // Only true is ever written, costing 2 bytes. False is the default and costs
                // nothing.
                if (value.can_experience_call) size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.can_experience_call)
                if (value.display_specie != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(21, value.display_specie)
                if (value.room_type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(23, value.room_type)
                // A present but empty GameInfo2 still costs its key and a zero length byte, unlike
                // a null one.
                if (value.game_info != null) size += GameInfo2.ADAPTER.encodedSizeWithTag(25, value.game_info)
                if (value.user_cost_coins != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(26, value.user_cost_coins)
                if (value.send_to_all_cost_coins != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(28, value.send_to_all_cost_coins)
                if (value.call_rebate_minute != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(30, value.call_rebate_minute)
                // Returns the total, which the writer relies on when this message is embedded in
                // another.
                return size
            }

            // Writes the fields in ascending tag order and skips every default, then appends
            // unknownFields. Any undeclared tags therefore always follow the known ones in the
            // output. Each condition here must stay identical to the one in encodedSize.
            override fun encode(writer: ProtoWriter, value: LiveRoom) {
                if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
                if (value.age != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.age)
                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname)
                if (value.utype != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.utype)
                if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.avatar_url)
                if (value.avatar_url_low != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.avatar_url_low)
                if (value.gender != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.gender)
                if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.country)
                if (value.cou_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cou_icon)
                if (value.state != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.state)
                if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.city)
                if (value.live_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.live_level)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.live_id)
                if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.room_id)
                if (value.begin_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.begin_at)
                if (value.end_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.end_at)
                if (value.chat_room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.chat_room_id)
                // The nested message is written as a length-delimited block under tag 19, using
                // ChannelInfo's adapter.
                if (value.live_channel_info != null) ChannelInfo.ADAPTER.encodeWithTag(writer, 19, value.live_channel_info)
                if (value.can_experience_call) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.can_experience_call)
                if (value.display_specie != 0) ProtoAdapter.INT32.encodeWithTag(writer, 21, value.display_specie)
                if (value.room_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 23, value.room_type)
                if (value.game_info != null) GameInfo2.ADAPTER.encodeWithTag(writer, 25, value.game_info)
                if (value.user_cost_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 26, value.user_cost_coins)
                if (value.send_to_all_cost_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 28, value.send_to_all_cost_coins)
                if (value.call_rebate_minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 30, value.call_rebate_minute)
                // Unknown bytes are copied back verbatim, already carrying their own tags.
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end toward the front, so the calls run in
            // the opposite order. Unknown bytes go first, then tags in descending order down to 1.
            // The finished bytes therefore come out in the same order as the forward encode. A new
            // field must be added to both methods at mirrored positions.
            override fun encode(writer: ReverseProtoWriter, value: LiveRoom) {
                writer.writeBytes(value.unknownFields)
                if (value.call_rebate_minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 30, value.call_rebate_minute)
                if (value.send_to_all_cost_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 28, value.send_to_all_cost_coins)
                if (value.user_cost_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 26, value.user_cost_coins)
                // A nested message written backwards is finished before its own length and key,
                // which go in front of it.
                if (value.game_info != null) GameInfo2.ADAPTER.encodeWithTag(writer, 25, value.game_info)
                if (value.room_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 23, value.room_type)
                if (value.display_specie != 0) ProtoAdapter.INT32.encodeWithTag(writer, 21, value.display_specie)
                if (value.can_experience_call) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.can_experience_call)
                if (value.live_channel_info != null) ChannelInfo.ADAPTER.encodeWithTag(writer, 19, value.live_channel_info)
                if (value.chat_room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.chat_room_id)
                if (value.end_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.end_at)
                if (value.begin_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.begin_at)
                if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.room_id)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.live_id)
                if (value.live_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.live_level)
                if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.city)
                if (value.state != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.state)
                if (value.cou_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cou_icon)
                if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.country)
                if (value.gender != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.gender)
                if (value.avatar_url_low != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.avatar_url_low)
                if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.avatar_url)
                if (value.utype != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.utype)
                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname)
                if (value.age != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.age)
                // Tag 1 is written last and so lands at the very front of the output.
                if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
            }

            // Starts each local at the value it should have when its tag is absent. It then reads
            // the input tag by tag, assigning each declared tag to its local.
            override fun decode(reader: ProtoReader): LiveRoom {
                var uid = StringDecoder.decode("")
                var age = 0
                var nickname = StringDecoder.decode("")
                var utype = StringDecoder.decode("")
                var avatar_url = StringDecoder.decode("")
                var avatar_url_low = StringDecoder.decode("")
                var gender = StringDecoder.decode("")
                var country = StringDecoder.decode("")
                var cou_icon = StringDecoder.decode("")
                var state = StringDecoder.decode("")
                var city = StringDecoder.decode("")
                var live_level = 0
                var live_id = StringDecoder.decode("")
                var room_id = StringDecoder.decode("")
                var begin_at = 0L
                var end_at = 0L
                var chat_room_id = StringDecoder.decode("")
                var live_channel_info: ChannelInfo? = null
                var can_experience_call = false
                var display_specie = 0
                var room_type = 0
                var game_info: GameInfo2? = null
                var user_cost_coins = 0L
                var send_to_all_cost_coins = 0L
                var call_rebate_minute = 0
                // forEachTag runs the block once per tag and returns the bytes of every tag handed
                // to readUnknownField. A repeated tag overwrites the earlier value, nested
                // messages included, so the last occurrence wins. Tags 18, 22, 24, 27, 29 and any
                // other undeclared number fall to the else branch and are kept rather than
                // dropped.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch must use the same adapter as encode for that tag. Reading a
                        // tag with a different adapter would misread its payload.
                        1 -> uid = ProtoAdapter.STRING.decode(reader)
                        2 -> age = ProtoAdapter.INT32.decode(reader)
                        3 -> nickname = ProtoAdapter.STRING.decode(reader)
                        4 -> utype = ProtoAdapter.STRING.decode(reader)
                        5 -> avatar_url = ProtoAdapter.STRING.decode(reader)
                        6 -> avatar_url_low = ProtoAdapter.STRING.decode(reader)
                        7 -> gender = ProtoAdapter.STRING.decode(reader)
                        8 -> country = ProtoAdapter.STRING.decode(reader)
                        9 -> cou_icon = ProtoAdapter.STRING.decode(reader)
                        10 -> state = ProtoAdapter.STRING.decode(reader)
                        11 -> city = ProtoAdapter.STRING.decode(reader)
                        12 -> live_level = ProtoAdapter.INT32.decode(reader)
                        13 -> live_id = ProtoAdapter.STRING.decode(reader)
                        14 -> room_id = ProtoAdapter.STRING.decode(reader)
                        15 -> begin_at = ProtoAdapter.INT64.decode(reader)
                        16 -> end_at = ProtoAdapter.INT64.decode(reader)
                        17 -> chat_room_id = ProtoAdapter.STRING.decode(reader)
                        // The nested adapter reads only its own length-delimited block, then
                        // control returns to this loop.
                        19 -> live_channel_info = ChannelInfo.ADAPTER.decode(reader)
                        20 -> can_experience_call = ProtoAdapter.BOOL.decode(reader)
                        21 -> display_specie = ProtoAdapter.INT32.decode(reader)
                        23 -> room_type = ProtoAdapter.INT32.decode(reader)
                        // A null game_info after decoding means tag 25 never appeared in the
                        // input.
                        25 -> game_info = GameInfo2.ADAPTER.decode(reader)
                        26 -> user_cost_coins = ProtoAdapter.INT64.decode(reader)
                        28 -> send_to_all_cost_coins = ProtoAdapter.INT64.decode(reader)
                        30 -> call_rebate_minute = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Arguments are positional and follow the constructor's order. A swap between two
                // same-typed fields would compile and silently misassign values.
                return LiveRoom(uid, age, nickname, utype, avatar_url, avatar_url_low, gender, country,
                        cou_icon, state, city, live_level, live_id, room_id, begin_at, end_at, chat_room_id,
                        live_channel_info, can_experience_call, display_specie, room_type, game_info,
                        user_cost_coins, send_to_all_cost_coins, call_rebate_minute, unknownFields)
            }

            // Keeps every scalar field unchanged and passes each non-null nested message through
            // its own adapter's redact, while a null one stays null. It also discards all retained
            // unknown bytes.
            override fun redact(value: LiveRoom): LiveRoom = value.copy(
                live_channel_info = value.live_channel_info?.let(ChannelInfo.ADAPTER::redact),
                game_info = value.game_info?.let(GameInfo2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the Java serialization version of this class. Changing it stops earlier serialized
        // instances from being read back.
        private const val serialVersionUID: Long = 0L
    }
}
