/*
 * Models a splash screen entry and its optional nested jump rule as immutable proto3 messages,
 * each serialized through a companion ADAPTER. In every adapter, encodedSize and both encode
 * overloads skip any field equal to its default, and decode starts from those same defaults, so an
 * omitted field and a default field read back identically. Tags with no declared field, and enum
 * numbers without a matching constant, are carried in unknownFields and written after the known
 * fields. toString builds its labels at each call through StringDecoder.decode rather than from
 * literals.
 */
package app.banner

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every property defaults to the value the adapter omits when encoding, so SplashScreen() encodes
 * to zero bytes; jumpRule is the only property whose absence is null rather than a zero value.
 */
class SplashScreen(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "imgUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val imgUrl: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.hiiu.api.banner.SplashScreenImgType#ADAPTER",
        jsonName = "imgType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val imgType: SplashScreenImgType = SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_UNKNOWN,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "showTime",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val showTime: Long = 0L,
    @field:WireField(
        tag = 5,
        adapter = "com.jalsazo.lib.hiiu.api.banner.SplashScreenJumpObject#ADAPTER",
        jsonName = "jumpObject",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val jumpObject: SplashScreenJumpObject = SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_NONE,
    @field:WireField(
        tag = 6,
        adapter = "com.jalsazo.lib.hiiu.api.banner.SplashScreen${'$'}JumpRule#ADAPTER",
        jsonName = "jumpRule",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val jumpRule: JumpRule? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "onlineTime",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val onlineTime: Long = 0L,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "offlineTime",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val offlineTime: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SplashScreen, Nothing>(ADAPTER, unknownFields) {
    // Always throws; derive changed instances with copy.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SplashScreen) return false
        // Unknown bytes are compared first, then each declared field; jumpRule uses its own
        // equals, so two null rules are equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (imgUrl != other.imgUrl) return false
        if (imgType != other.imgType) return false
        if (showTime != other.showTime) return false
        if (jumpObject != other.jumpObject) return false
        if (jumpRule != other.jumpRule) return false
        if (onlineTime != other.onlineTime) return false
        if (offlineTime != other.offlineTime) return false
        return true
    }

    override fun hashCode(): Int {
        // Reads the hash cached in the inherited hashCode field; 0 means not yet computed, so an
        // instance whose hash really is 0 recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, so field order affects the
            // result; Int overflow simply wraps.
            result = result * 37 + id.hashCode()
            result = result * 37 + imgUrl.hashCode()
            result = result * 37 + imgType.hashCode()
            result = result * 37 + showTime.hashCode()
            result = result * 37 + jumpObject.hashCode()
            // A null jumpRule contributes 0.
            result = result * 37 + (jumpRule?.hashCode() ?: 0)
            result = result * 37 + onlineTime.hashCode()
            result = result * 37 + offlineTime.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Labels are decoded on every call; numeric values are appended as they are.
        result += StringDecoder.decode("=id") + id
        // imgUrl passes through sanitize, like the nested strings, while numbers and enums are
        // printed directly.
        result += StringDecoder.decode("g_url=im") + sanitize(imgUrl)
        result += StringDecoder.decode("g_type=im") + imgType
        result += StringDecoder.decode("ow_time=sh") + showTime
        result += StringDecoder.decode("mp_object=ju") + jumpObject
        // A null jumpRule is left out entirely instead of being printed as null.
        if (jumpRule != null) result += StringDecoder.decode("mp_rule=ju") + jumpRule
        result += StringDecoder.decode("line_time=on") + onlineTime
        result += StringDecoder.decode("fline_time=of") + offlineTime
        // unknownFields never appear in the output.
        return result.joinToString(prefix = StringDecoder.decode("lashScreen{Sp"), separator = ", ",
                postfix = StringDecoder.decode("}"))
    }

    // Each argument defaults to the current value, so copy(showTime = 0L) changes only that field
    // and keeps the unknown bytes.
    fun copy(
        id: Long = this.id,
        imgUrl: String = this.imgUrl,
        imgType: SplashScreenImgType = this.imgType,
        showTime: Long = this.showTime,
        jumpObject: SplashScreenJumpObject = this.jumpObject,
        jumpRule: JumpRule? = this.jumpRule,
        onlineTime: Long = this.onlineTime,
        offlineTime: Long = this.offlineTime,
        unknownFields: ByteString = this.unknownFields,
    ): SplashScreen = SplashScreen(id, imgUrl, imgType, showTime, jumpObject, jumpRule, onlineTime, offlineTime,
            unknownFields)

    // Nested message holding two strings, with the empty string as the omitted default for both. A
    // rule with both strings empty has no bytes of its own, yet as a present jumpRule it still
    // costs one key byte and one zero-length byte in the outer message.
    class JumpRule(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val deeplink: String = "",
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val uid: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<JumpRule, Nothing>(ADAPTER, unknownFields) {
        // Always throws, as in the outer class.
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is JumpRule) return false
            if (unknownFields != other.unknownFields) return false
            if (deeplink != other.deeplink) return false
            if (uid != other.uid) return false
            return true
        }

        override fun hashCode(): Int {
            // Uses the same lazy caching scheme as the outer hashCode.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + deeplink.hashCode()
                result = result * 37 + uid.hashCode()
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Both strings pass through sanitize; each label is decoded per call.
            result += StringDecoder.decode("eplink=de") + sanitize(deeplink)
            result += StringDecoder.decode("d=ui") + sanitize(uid)
            return result.joinToString(prefix = StringDecoder.decode("mpRule{Ju"), separator = ", ",
                    postfix = StringDecoder.decode("}"))
        }

        fun copy(
            deeplink: String = this.deeplink,
            uid: String = this.uid,
            unknownFields: ByteString = this.unknownFields,
        ): JumpRule =
            JumpRule(deeplink, uid, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<JumpRule> = object : ProtoAdapter<JumpRule>(
                FieldEncoding.LENGTH_DELIMITED,
                JumpRule::class,
                "type.googleapis.com/api.banner.SplashScreen.JumpRule",
                PROTO_3,
                null,
                "api/banner.proto"
            ) {
                // Must agree with encode: each string counts only when it is non-empty. For
                // example, deeplink "ab" costs 1 key byte + 1 length byte + 2 data bytes = 4.
                override fun encodedSize(`value`: JumpRule): Int {
                    var size = value.unknownFields.size
                    if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.deeplink)
                    if (value.uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: JumpRule) {
                    if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink)
                    if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so the fields are written in
                // reverse, and the resulting bytes match the forward encode: deeplink, uid, then
                // unknown fields.
                override fun encode(writer: ReverseProtoWriter, `value`: JumpRule) {
                    writer.writeBytes(value.unknownFields)
                    if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
                    if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink)
                }

                override fun decode(reader: ProtoReader): JumpRule {
                    var deeplink: String = ""
                    var uid: String = ""
                    // forEachTag loops to the end of the message and returns the bytes gathered by
                    // readUnknownField; when a tag repeats, the later value overwrites the earlier
                    // one.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> deeplink = ProtoAdapter.STRING.decode(reader)
                            2 -> uid = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return JumpRule(
                        deeplink = deeplink,
                        uid = uid,
                        unknownFields = unknownFields
                    )
                }

                // Keeps deeplink and uid; only the unknown bytes are dropped.
                override fun redact(`value`: JumpRule): JumpRule = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SplashScreen> = object : ProtoAdapter<SplashScreen>(
            FieldEncoding.LENGTH_DELIMITED,
            SplashScreen::class,
            "type.googleapis.com/api.banner.SplashScreen",
            PROTO_3,
            null,
            "api/banner.proto"
        ) {
            // Counts only the fields the encode methods will write, using the same default checks,
            // because the total must match the written bytes exactly for the enclosing length
            // prefix to be right. For example, id = 5 adds 2 bytes (key plus a one-byte varint),
            // while id = -1 adds 11, because a negative INT64 always takes ten varint bytes.
            override fun encodedSize(`value`: SplashScreen): Int {
                var size = value.unknownFields.size
                if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
                if (value.imgUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.imgUrl)
                // An enum field is skipped when it equals its default constant.
                if (value.imgType != SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_UNKNOWN) size +=
                        SplashScreenImgType.ADAPTER.encodedSizeWithTag(3, value.imgType)
                if (value.showTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.showTime)
                if (value.jumpObject != SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_NONE) size +=
                        SplashScreenJumpObject.ADAPTER.encodedSizeWithTag(5, value.jumpObject)
                // A present jumpRule is counted even when it is empty, since its tag and length
                // prefix are still written.
                if (value.jumpRule != null) size += JumpRule.ADAPTER.encodedSizeWithTag(6, value.jumpRule)
                if (value.onlineTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.onlineTime)
                if (value.offlineTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.offlineTime)
                return size
            }

            // Writes known fields in ascending tag order, then the preserved unknown bytes, so
            // after a decode and re-encode any unknown fields follow all known ones.
            override fun encode(writer: ProtoWriter, `value`: SplashScreen) {
                if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
                if (value.imgUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imgUrl)
                if (value.imgType != SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_UNKNOWN) SplashScreenImgType.ADAPTER.encodeWithTag(writer,
                        3, value.imgType)
                if (value.showTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.showTime)
                if (value.jumpObject != SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_NONE) SplashScreenJumpObject.ADAPTER.encodeWithTag(writer,
                        5, value.jumpObject)
                if (value.jumpRule != null) JumpRule.ADAPTER.encodeWithTag(writer, 6, value.jumpRule)
                if (value.onlineTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.onlineTime)
                if (value.offlineTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.offlineTime)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode in reverse order; because this writer prepends, its
            // output bytes equal the forward path's. A new field must be added here, in the
            // forward encode and in encodedSize alike.
            override fun encode(writer: ReverseProtoWriter, `value`: SplashScreen) {
                writer.writeBytes(value.unknownFields)
                if (value.offlineTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.offlineTime)
                if (value.onlineTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.onlineTime)
                if (value.jumpRule != null) JumpRule.ADAPTER.encodeWithTag(writer, 6, value.jumpRule)
                if (value.jumpObject != SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_NONE) SplashScreenJumpObject.ADAPTER.encodeWithTag(writer,
                        5, value.jumpObject)
                if (value.showTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.showTime)
                if (value.imgType != SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_UNKNOWN) SplashScreenImgType.ADAPTER.encodeWithTag(writer,
                        3, value.imgType)
                if (value.imgUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imgUrl)
                if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): SplashScreen {
                // The locals start at the same defaults the encoders omit, so a missing tag yields
                // the default value.
                var id: Long = 0L
                var imgUrl: String = ""
                var imgType: SplashScreenImgType = SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_UNKNOWN
                var showTime: Long = 0L
                var jumpObject: SplashScreenJumpObject = SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_NONE
                var jumpRule: JumpRule? = null
                var onlineTime: Long = 0L
                var offlineTime: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.INT64.decode(reader)
                        2 -> imgUrl = ProtoAdapter.STRING.decode(reader)
                        // An enum number with no matching constant leaves imgType at its default
                        // and is kept as a varint unknown field. For example, wire value 42 leaves
                        // imgType at SPLASH_SCREEN_IMG_TYPE_UNKNOWN, and re-encoding writes tag 3
                        // with 42 from unknownFields, after the known fields.
                        3 -> try {
                            imgType = SplashScreenImgType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        4 -> showTime = ProtoAdapter.INT64.decode(reader)
                        // jumpObject is handled the same way: an unrecognized number stays in
                        // unknownFields and jumpObject remains SPLASH_SCREEN_JUMP_OBJECT_NONE.
                        5 -> try {
                            jumpObject = SplashScreenJumpObject.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        // The last tag 6 read supplies the whole rule; any earlier occurrence is
                        // discarded.
                        6 -> jumpRule = JumpRule.ADAPTER.decode(reader)
                        7 -> onlineTime = ProtoAdapter.INT64.decode(reader)
                        8 -> offlineTime = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SplashScreen(
                    id = id,
                    imgUrl = imgUrl,
                    imgType = imgType,
                    showTime = showTime,
                    jumpObject = jumpObject,
                    jumpRule = jumpRule,
                    onlineTime = onlineTime,
                    offlineTime = offlineTime,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested rule recursively and clears the unknown bytes; declared fields
            // such as imgUrl are kept, so the result still carries all known data.
            override fun redact(`value`: SplashScreen): SplashScreen = value.copy(
                jumpRule = value.jumpRule?.let(JumpRule.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
