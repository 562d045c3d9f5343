/*
 * Holds one proto3 message of twelve scalar fields: a Boolean flag, eight strings and three Int32
 * values, plus the raw bytes of any tags it does not know. Instances are immutable, and ADAPTER in
 * the companion turns them to and from the wire format, leaving out every field that holds its
 * default (false, empty or 0). Decoding collects unrecognized tags into unknownFields, and both
 * encoders write them back, so they survive a decode and re-encode. equals and hashCode cover all
 * twelve fields plus unknownFields, while copy and redact build fresh instances from an existing
 * one.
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
import java.io.IOException
import java.util.ArrayList

// MARK: - 展示未接通外呼模型响应
class ShowMissedOutboundCallModelRsp(

    // 是否展示
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "showModel",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val show_model: Boolean = false,

    // 标题
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val title: String = "",

    // 内容
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val content: String = "",

    // 头像URL
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "avatarUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val avatar_url: String = "",

    // 昵称
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val nickname: String = "",

    // 年龄
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val age: Int = 0,

    // 国家
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val country: String = "",

    // 亲密度等级
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "intimacyLevel",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    val intimacy_level: Int = 0,

    // 亲密度图标URL
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "intimacyIcon",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8
    )
    val intimacy_icon: String = "",

    // 性别
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9
    )
    val gender: String = "",

    // 通话返还分钟数
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "callRebateMinute",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10
    )
    val call_rebate_minute: Int = 0,

    // 主播UID
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "anchorUid",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11
    )
    val anchor_uid: String = "",

    unknownFields: ByteString = ByteString.EMPTY
) : Message<ShowMissedOutboundCallModelRsp, Nothing>(ADAPTER, unknownFields) {

    // Always throws, so new values must come from the constructor or from copy, never from a
    // builder.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Checks identity, then type, then unknownFields, then each field in tag order, so two
    // messages that differ only in an unrecognized tag are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShowMissedOutboundCallModelRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (show_model != other.show_model) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (avatar_url != other.avatar_url) return false
        if (nickname != other.nickname) return false
        if (age != other.age) return false
        if (country != other.country) return false
        if (intimacy_level != other.intimacy_level) return false
        if (intimacy_icon != other.intimacy_icon) return false
        if (gender != other.gender) return false
        if (call_rebate_minute != other.call_rebate_minute) return false
        if (anchor_uid != other.anchor_uid) return false
        return true
    }

    // The hash is cached in the inherited hashCode slot, where 0 means not yet computed; a message
    // whose hash really comes out as 0 is recomputed on every call. Caching is sound because every
    // field is a val. Each step is result * 37 + next field hash, starting from the unknownFields
    // hash, so changing the field order changes the hash.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + show_model.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + content.hashCode()
            result = result * 37 + avatar_url.hashCode()
            result = result * 37 + nickname.hashCode()
            result = result * 37 + age.hashCode()
            result = result * 37 + country.hashCode()
            result = result * 37 + intimacy_level.hashCode()
            result = result * 37 + intimacy_icon.hashCode()
            result = result * 37 + gender.hashCode()
            result = result * 37 + call_rebate_minute.hashCode()
            result = result * 37 + anchor_uid.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Each helper call takes the StringBuilder returned by the one before and also adds to result,
    // so the call order fixes the order of fields in the text, from tag 1 to tag 12. Reordering
    // these calls or dropping one shifts every label that follows.
    override fun toString(): String {
        // 每个字段写入 builder 后收集到 result，最后统一连接
        val result = ArrayList<String>()
        val builder = BooleanFieldAppender.LogWriter.appendBoolean(
            StringBuilder().append(StringDecryptor.StringDecoder.decode("ow_model=sh")), show_model, result
        ).append(StringDecryptor.StringDecoder.decode("tle=ti"))
        val builder1 = FieldStringAppender.Appender.appendSanitized(title, builder, result)
            .append(StringDecryptor.StringDecoder.decode("ntent=co"))
        val builder2 = FieldStringAppender.Appender.appendSanitized(content, builder1, result)
            .append(StringDecryptor.StringDecoder.decode("atar_url=av"))
        val builder3 = FieldStringAppender.Appender.appendSanitized(avatar_url, builder2, result)
            .append(StringDecryptor.StringDecoder.decode("ckname=ni"))
        val builder4 = NumberFieldAppender.ParcelAndViewHelper.appendAndCollect(
            FieldStringAppender.Appender.appendSanitized(nickname, builder3, result)
                .append(StringDecryptor.StringDecoder.decode("e=ag")),
            age, result
        ).append(StringDecryptor.StringDecoder.decode("untry=co"))
        val builder5 = NumberFieldAppender.ParcelAndViewHelper.appendAndCollect(
            FieldStringAppender.Appender.appendSanitized(country, builder4, result)
                .append(StringDecryptor.StringDecoder.decode("timacy_level=in")),
            intimacy_level, result
        ).append(StringDecryptor.StringDecoder.decode("timacy_icon=in"))
        val builder6 = FieldStringAppender.Appender.appendSanitized(intimacy_icon, builder5, result)
            .append(StringDecryptor.StringDecoder.decode("nder=ge"))
        val builder7 = NumberFieldAppender.ParcelAndViewHelper.appendAndCollect(
            FieldStringAppender.Appender.appendSanitized(gender, builder6, result)
                .append(StringDecryptor.StringDecoder.decode("ll_rebate_minute=ca")),
            call_rebate_minute, result
        ).append(StringDecryptor.StringDecoder.decode("chor_uid=an"))
        // anchor_uid, the last field, goes through appendLast with a ", " separator. joinFields
        // then gets the collected list, that builder, two decoded pieces, null and 56, and its
        // result is the returned text.
        return FieldListJoiner.Joiner.joinFields(
            result,
            LastFieldAppender.TrailingAppender.appendLast(anchor_uid, builder7, result, ", "),
            StringDecryptor.StringDecoder.decode("owMissedOutboundCallModelRsp{Sh"),
            StringDecryptor.StringDecoder.decode("}"),
            null,
            56
        )
    }

    companion object {
        /**
         * The same adapter is passed to the Message constructor, so every instance encodes through
         * it. LENGTH_DELIMITED means that, when nested, the message is written with a length
         * prefix, and typeUrl names the type when it is packed into a google.protobuf.Any.
         */
        @JvmField val ADAPTER: ProtoAdapter<ShowMissedOutboundCallModelRsp> = object : ProtoAdapter<ShowMissedOutboundCallModelRsp>(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            type = ShowMissedOutboundCallModelRsp::class,
            typeUrl = "type.googleapis.com/api.hiiu.ShowMissedOutboundCallModelRsp",
            syntax = Syntax.PROTO_3,
            identity = null,
            sourceFile = "api/call.proto"
        ) {
            // Must add up exactly the bytes the encoders write, so the skip conditions here have
            // to match theirs. For example, show_model = true adds 2 bytes (1 key byte and 1 value
            // byte), and title = "abc" adds 5 bytes (key, length, then 3 bytes). A negative Int32
            // such as age = -1 adds 11 bytes, because it is sign-extended to a 10-byte varint. A
            // message with every field at its default and no unknown fields has size 0.
            override fun encodedSize(value0: ShowMissedOutboundCallModelRsp): Int {
                var size = value0.unknownFields.size
                if (value0.show_model) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value0.show_model)
                if (value0.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value0.title)
                if (value0.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value0.content)
                if (value0.avatar_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value0.avatar_url)
                if (value0.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value0.nickname)
                if (value0.age != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value0.age)
                if (value0.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value0.country)
                if (value0.intimacy_level != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(8, value0.intimacy_level)
                if (value0.intimacy_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value0.intimacy_icon)
                if (value0.gender != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value0.gender)
                if (value0.call_rebate_minute != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(11, value0.call_rebate_minute)
                if (value0.anchor_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value0.anchor_uid)
                return size
            }

            // Writes fields in ascending tag order with the same skip rules as encodedSize, then
            // appends the unknown bytes at the end, so a message with nothing set and no unknown
            // fields produces no bytes at all.
            @Throws(IOException::class)
            override fun encode(writer0: ProtoWriter, value1: ShowMissedOutboundCallModelRsp) {
                if (value1.show_model) ProtoAdapter.BOOL.encodeWithTag(writer0, 1, value1.show_model)
                if (value1.title != "") ProtoAdapter.STRING.encodeWithTag(writer0, 2, value1.title)
                if (value1.content != "") ProtoAdapter.STRING.encodeWithTag(writer0, 3, value1.content)
                if (value1.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer0, 4, value1.avatar_url)
                if (value1.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer0, 5, value1.nickname)
                if (value1.age != 0) ProtoAdapter.INT32.encodeWithTag(writer0, 6, value1.age)
                if (value1.country != "") ProtoAdapter.STRING.encodeWithTag(writer0, 7, value1.country)
                if (value1.intimacy_level != 0) ProtoAdapter.INT32.encodeWithTag(writer0, 8, value1.intimacy_level)
                if (value1.intimacy_icon != "") ProtoAdapter.STRING.encodeWithTag(writer0, 9, value1.intimacy_icon)
                if (value1.gender != "") ProtoAdapter.STRING.encodeWithTag(writer0, 10, value1.gender)
                if (value1.call_rebate_minute != 0) ProtoAdapter.INT32.encodeWithTag(writer0, 11, value1.call_rebate_minute)
                if (value1.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer0, 12, value1.anchor_uid)
                writer0.writeBytes(value1.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end toward the front, so the steps run
            // backwards: unknown bytes first, then tag 12 down to tag 1. The final byte order then
            // matches the forward encode. A field added to one encoder must be added to the other
            // in the mirrored position.
            @Throws(IOException::class)
            override fun encode(writer0: ReverseProtoWriter, value1: ShowMissedOutboundCallModelRsp) {
                writer0.writeBytes(value1.unknownFields)
                if (value1.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer0, 12, value1.anchor_uid)
                if (value1.call_rebate_minute != 0) ProtoAdapter.INT32.encodeWithTag(writer0, 11, value1.call_rebate_minute)
                if (value1.gender != "") ProtoAdapter.STRING.encodeWithTag(writer0, 10, value1.gender)
                if (value1.intimacy_icon != "") ProtoAdapter.STRING.encodeWithTag(writer0, 9, value1.intimacy_icon)
                if (value1.intimacy_level != 0) ProtoAdapter.INT32.encodeWithTag(writer0, 8, value1.intimacy_level)
                if (value1.country != "") ProtoAdapter.STRING.encodeWithTag(writer0, 7, value1.country)
                if (value1.age != 0) ProtoAdapter.INT32.encodeWithTag(writer0, 6, value1.age)
                if (value1.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer0, 5, value1.nickname)
                if (value1.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer0, 4, value1.avatar_url)
                if (value1.content != "") ProtoAdapter.STRING.encodeWithTag(writer0, 3, value1.content)
                if (value1.title != "") ProtoAdapter.STRING.encodeWithTag(writer0, 2, value1.title)
                if (value1.show_model) ProtoAdapter.BOOL.encodeWithTag(writer0, 1, value1.show_model)
            }

            // Each local starts at its field's default, and a field absent from the input keeps
            // that start value. If a tag appears more than once, the later value overwrites the
            // earlier one. Tags outside 1 to 12 go to readUnknownField, so newer senders' extra
            // fields are kept rather than lost, and malformed input surfaces as an IOException.
            @Throws(IOException::class)
            override fun decode(reader0: ProtoReader): ShowMissedOutboundCallModelRsp {
                var showModel0: Boolean = false
                var title0: String = StringDecryptor.StringDecoder.decode("")
                var content0: String = StringDecryptor.StringDecoder.decode("")
                var avatarUrl0: String = StringDecryptor.StringDecoder.decode("")
                var nickname0: String = StringDecryptor.StringDecoder.decode("")
                var age0: Int = 0
                var country0: String = StringDecryptor.StringDecoder.decode("")
                var intimacyLevel0: Int = 0
                var intimacyIcon0: String = StringDecryptor.StringDecoder.decode("")
                var gender0: String = StringDecryptor.StringDecoder.decode("")
                var callRebateMinute0: Int = 0
                var anchorUid0: String = StringDecryptor.StringDecoder.decode("")
                // The token from beginMessage scopes the read to this message and must be handed
                // back to endMessageAndGetUnknownFields after the loop. nextTag returns -1 once
                // that scope's bytes are used up.
                val token0 = reader0.beginMessage()
                while (true) {
                    val tag0 = reader0.nextTag()
                    if (tag0 == -1) break
                    when (tag0) {
                        1 -> showModel0 = ProtoAdapter.BOOL.decode(reader0)
                        2 -> title0 = ProtoAdapter.STRING.decode(reader0)
                        3 -> content0 = ProtoAdapter.STRING.decode(reader0)
                        4 -> avatarUrl0 = ProtoAdapter.STRING.decode(reader0)
                        5 -> nickname0 = ProtoAdapter.STRING.decode(reader0)
                        6 -> age0 = ProtoAdapter.INT32.decode(reader0)
                        7 -> country0 = ProtoAdapter.STRING.decode(reader0)
                        8 -> intimacyLevel0 = ProtoAdapter.INT32.decode(reader0)
                        9 -> intimacyIcon0 = ProtoAdapter.STRING.decode(reader0)
                        10 -> gender0 = ProtoAdapter.STRING.decode(reader0)
                        11 -> callRebateMinute0 = ProtoAdapter.INT32.decode(reader0)
                        12 -> anchorUid0 = ProtoAdapter.STRING.decode(reader0)
                        else -> reader0.readUnknownField(tag0)
                    }
                }
                // Returns the bytes of every tag that readUnknownField buffered during the loop,
                // in the order they arrived.
                val unknownFields0 = reader0.endMessageAndGetUnknownFields(token0)
                return ShowMissedOutboundCallModelRsp(
                    show_model = showModel0,
                    title = title0,
                    content = content0,
                    avatar_url = avatarUrl0,
                    nickname = nickname0,
                    age = age0,
                    country = country0,
                    intimacy_level = intimacyLevel0,
                    intimacy_icon = intimacyIcon0,
                    gender = gender0,
                    call_rebate_minute = callRebateMinute0,
                    anchor_uid = anchorUid0,
                    unknownFields = unknownFields0
                )
            }

            // No field here is marked as redacted, so every value is kept and only unknownFields
            // is cleared.
            override fun redact(value0: ShowMissedOutboundCallModelRsp): ShowMissedOutboundCallModelRsp {
                val value1 = copy(value0, ByteString.EMPTY)
                return value1
            }
        }

        /**
         * Passes arguments by position, so they must follow the constructor's parameter order
         * exactly. Since eight parameters are String and three are Int, a reordered constructor
         * would compile yet silently swap values, for example title with content.
         */
        @JvmStatic
        fun copy(message: ShowMissedOutboundCallModelRsp, unknownFields: ByteString): ShowMissedOutboundCallModelRsp {
            return ShowMissedOutboundCallModelRsp(
                message.show_model,
                message.title,
                message.content,
                message.avatar_url,
                message.nickname,
                message.age,
                message.country,
                message.intimacy_level,
                message.intimacy_icon,
                message.gender,
                message.call_rebate_minute,
                message.anchor_uid,
                unknownFields
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
