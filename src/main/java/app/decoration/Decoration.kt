/*
 * Holds one decoration item as an immutable protobuf message: fourteen scalar fields plus any wire
 * bytes whose tags this class does not know, kept in unknownFields. The companion ADAPTER computes
 * the encoded size, writes the message forward or in reverse, reads it back, and redacts it. Every
 * writer path skips an Int or Long field that equals 0 and a String field equal to "". This lets
 * encodedSize and both encode overloads agree on byte counts. Instances are changed only through
 * copy. The hash is cached in the inherited hashCode property, and builders are not available.
 */
package app.decoration

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import strings.StringDecoder

/**
 * 挂件信息
 */
class Decoration(
    /**
     * 道具ID
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "itemId",
        schemaIndex = 0,
    )
    public val item_id: String,
    /**
     * 道具种类
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "itemType",
        schemaIndex = 1,
    )
    public val item_type: String,
    /**
     * 道具类型
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "itemUtype",
        schemaIndex = 2,
    )
    public val item_utype: Int,
    /**
     * 挂件名称
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "itemName",
        schemaIndex = 3,
    )
    public val item_name: String,
    /**
     * 挂件资源类型
     */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "itemRscType",
        schemaIndex = 4,
    )
    public val item_rsc_type: String,
    /**
     * 挂件资源地址
     */
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "itemRscUrl",
        schemaIndex = 5,
    )
    public val item_rsc_url: String,
    /**
     * 挂件动画资源地址
     */
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "itemAnimUrl",
        schemaIndex = 6,
    )
    public val item_anim_url: String,
    /**
     * 挂件展示资源地址
     */
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "itemDisplayUrl",
        schemaIndex = 7,
    )
    public val item_display_url: String,
    /**
     * 金币
     */
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    public val coins: Int,
    /**
     * 有效天数
     */
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "effectiveDay",
        schemaIndex = 9,
    )
    public val effective_day: Int,
    /**
     * 扩展字段
     */
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    public val ext: String,
    /**
     * 是否在线
     */
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isOnline",
        schemaIndex = 11,
    )
    public val is_online: Int,
    /**
     * 创建时间
     */
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
    )
    public val ctime: Long,
    /**
     * 更新时间
     */
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 13,
    )
    public val utime: Long,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Decoration, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Hidden from Kotlin callers, and calling it always throws the AssertionError made by
    // assertionError, so any change must go through copy instead.
    public override fun newBuilder(): Nothing = throw assertionError()

    // Checks identity first, then the type, then unknownFields, then each declared field in tag
    // order. Two messages with the same fourteen values but different unknown bytes therefore
    // compare unequal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Decoration) return false
        // Unknown bytes are compared as a ByteString by content, so two separately decoded
        // messages with identical trailing bytes still match.
        if (unknownFields != other.unknownFields) return false
        if (item_id != other.item_id) return false
        if (item_type != other.item_type) return false
        if (item_utype != other.item_utype) return false
        if (item_name != other.item_name) return false
        if (item_rsc_type != other.item_rsc_type) return false
        if (item_rsc_url != other.item_rsc_url) return false
        if (item_anim_url != other.item_anim_url) return false
        if (item_display_url != other.item_display_url) return false
        if (coins != other.coins) return false
        if (effective_day != other.effective_day) return false
        if (ext != other.ext) return false
        if (is_online != other.is_online) return false
        if (ctime != other.ctime) return false
        if (utime != other.utime) return false
        return true
    }

    // Computes the hash once and stores it in the inherited hashCode property; a stored 0 means
    // "not yet computed". A message whose hash really comes out as 0 is recomputed on every call,
    // which is only repeated work. Int fields are added directly and Long fields through their own
    // hashCode. Overflow wraps silently under Kotlin Int arithmetic.
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field. For example, a
            // running value of 5 followed by item_utype 2 gives 5*37+2 = 187. Changing the field
            // order changes every hash, and equal messages must still produce equal results.
            result = result * 37 + item_id.hashCode()
            result = result * 37 + item_type.hashCode()
            result = result * 37 + item_utype
            result = result * 37 + item_name.hashCode()
            result = result * 37 + item_rsc_type.hashCode()
            result = result * 37 + item_rsc_url.hashCode()
            result = result * 37 + item_anim_url.hashCode()
            result = result * 37 + item_display_url.hashCode()
            result = result * 37 + coins
            result = result * 37 + effective_day
            result = result * 37 + ext.hashCode()
            result = result * 37 + is_online
            result = result * 37 + ctime.hashCode()
            result = result * 37 + utime.hashCode()
            hashCode = result
        }
        return result
    }

    // Builds one entry per declared field in tag order, including fields that hold default values.
    // Each entry's label comes from StringDecoder.decode. String values pass through Wire's
    // sanitize, and numbers are appended unchanged. unknownFields is never printed.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("em_id=it") + sanitize(item_id)
        result += StringDecoder.decode("em_type=it") + sanitize(item_type)
        result += StringDecoder.decode("em_utype=it") + item_utype
        result += StringDecoder.decode("em_name=it") + sanitize(item_name)
        result += StringDecoder.decode("em_rsc_type=it") + sanitize(item_rsc_type)
        result += StringDecoder.decode("em_rsc_url=it") + sanitize(item_rsc_url)
        result += StringDecoder.decode("em_anim_url=it") + sanitize(item_anim_url)
        result += StringDecoder.decode("em_display_url=it") + sanitize(item_display_url)
        result += StringDecoder.decode("ins=co") + coins
        result += StringDecoder.decode("fective_day=ef") + effective_day
        result += StringDecoder.decode("t=ex") + sanitize(ext)
        result += StringDecoder.decode("_online=is") + is_online
        result += StringDecoder.decode("ime=ct") + ctime
        result += StringDecoder.decode("ime=ut") + utime
        // Entries are joined with ", ", and the prefix and postfix are also produced by
        // StringDecoder.decode.
        return result.joinToString(prefix = StringDecoder.decode("coration{De"), separator = ", ",
                postfix = StringDecoder.decode("}"))
    }

    // Returns a new instance in which every argument left out keeps this message's value.
    // unknownFields is carried over too unless it is passed explicitly, which redact relies on.
    public fun copy(
        item_id: String = this.item_id,
        item_type: String = this.item_type,
        item_utype: Int = this.item_utype,
        item_name: String = this.item_name,
        item_rsc_type: String = this.item_rsc_type,
        item_rsc_url: String = this.item_rsc_url,
        item_anim_url: String = this.item_anim_url,
        item_display_url: String = this.item_display_url,
        coins: Int = this.coins,
        effective_day: Int = this.effective_day,
        ext: String = this.ext,
        is_online: Int = this.is_online,
        ctime: Long = this.ctime,
        utime: Long = this.utime,
        unknownFields: ByteString = this.unknownFields,
    ): Decoration = Decoration(item_id, item_type, item_utype, item_name, item_rsc_type, item_rsc_url,
            item_anim_url, item_display_url, coins, effective_day, ext, is_online, ctime, utime,
            unknownFields)

    // The companion owns the single ADAPTER that every instance passes to the Message base
    // constructor.
    public companion object {
        // A fixed Java serialization version id, so serialized forms stay compatible while the
        // class shape is unchanged.
        private const val serialVersionUID: Long = 0L

        // The adapter arguments are LENGTH_DELIMITED wire encoding (the message is embedded as a
        // length-prefixed blob), the class, its type URL, proto3 syntax, a null identity value,
        // and the source proto path used in schema metadata.
        @JvmField
        public val ADAPTER: ProtoAdapter<Decoration> = object : ProtoAdapter<Decoration>(
            FieldEncoding.LENGTH_DELIMITED, 
            Decoration::class, 
            "type.googleapis.com/api.decoration.Decoration", 
            Syntax.PROTO_3, 
            null, 
            "api/decoration.proto"
        ) {
            // Starts from the byte count of unknownFields and adds tag plus value size for each
            // field that encode would write. The skip conditions must stay identical to both
            // encode overloads, or the length prefix written for an embedding message will not
            // match the bytes. For example, item_id "abc" adds 5 bytes (1 tag, 1 length, 3 data),
            // and coins 0 adds nothing. A negative INT32 costs 10 value bytes, because protobuf
            // sign-extends it to a 64-bit varint.
            public override fun encodedSize(`value`: Decoration): Int {
                var size = value.unknownFields.size
                if (value.item_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_id)
                if (value.item_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.item_type)
                if (value.item_utype != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
                        value.item_utype)
                if (value.item_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                        value.item_name)
                if (value.item_rsc_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                        value.item_rsc_type)
                if (value.item_rsc_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
                        value.item_rsc_url)
                if (value.item_anim_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
                        value.item_anim_url)
                if (value.item_display_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
                        value.item_display_url)
                if (value.coins != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.coins)
                if (value.effective_day != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(10,
                        value.effective_day)
                if (value.ext != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.ext)
                if (value.is_online != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(12,
                        value.is_online)
                if (value.ctime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(13,
                        value.ctime)
                if (value.utime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(14,
                        value.utime)
                return size
            }

            // The forward writer emits known fields in ascending tag order and appends the saved
            // unknown bytes last. Re-encoding a decoded message therefore moves any unknown fields
            // after all known ones, whatever their original position.
            public override fun encode(writer: ProtoWriter, `value`: Decoration) {
                if (value.item_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_id)
                if (value.item_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_type)
                if (value.item_utype != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.item_utype)
                if (value.item_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.item_name)
                if (value.item_rsc_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.item_rsc_type)
                if (value.item_rsc_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                        value.item_rsc_url)
                if (value.item_anim_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
                        value.item_anim_url)
                if (value.item_display_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                        value.item_display_url)
                if (value.coins != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.coins)
                if (value.effective_day != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10,
                        value.effective_day)
                if (value.ext != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ext)
                if (value.is_online != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.is_online)
                if (value.ctime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.ctime)
                if (value.utime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.utime)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the calls run backwards:
            // unknownFields first, then tag 14 down to tag 1. The finished bytes read in the same
            // order as the forward encode. Any field added or removed here must be mirrored in the
            // forward encode and in encodedSize.
            public override fun encode(writer: ReverseProtoWriter, `value`: Decoration) {
                writer.writeBytes(value.unknownFields)
                if (value.utime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.utime)
                if (value.ctime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.ctime)
                if (value.is_online != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.is_online)
                if (value.ext != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ext)
                if (value.effective_day != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10,
                        value.effective_day)
                if (value.coins != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.coins)
                if (value.item_display_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                        value.item_display_url)
                if (value.item_anim_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
                        value.item_anim_url)
                if (value.item_rsc_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                        value.item_rsc_url)
                if (value.item_rsc_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.item_rsc_type)
                if (value.item_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.item_name)
                if (value.item_utype != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.item_utype)
                if (value.item_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_type)
                if (value.item_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_id)
            }

            // Reads fields until the end of the current message, keeps the last value seen for
            // each known tag, and collects everything else into unknownFields.
            public override fun decode(reader: ProtoReader): Decoration {
                var item_id: String = StringDecoder.decode("")
                var item_type: String = StringDecoder.decode("")
                // An Int or Long field missing from the input stays 0 here, matching the encoder's
                // choice to omit those fields when they are 0.
                var item_utype: Int = 0
                var item_name: String = StringDecoder.decode("")
                var item_rsc_type: String = StringDecoder.decode("")
                var item_rsc_url: String = StringDecoder.decode("")
                var item_anim_url: String = StringDecoder.decode("")
                var item_display_url: String = StringDecoder.decode("")
                var coins: Int = 0
                var effective_day: Int = 0
                var ext: String = StringDecoder.decode("")
                var is_online: Int = 0
                var ctime: Long = 0L
                var utime: Long = 0L
                // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
                // below; that pairing closes the length-delimited scope and returns the unknown
                // bytes read inside it.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message's bytes are used up, which ends the
                    // loop. A tag that appears twice simply overwrites the earlier value, so the
                    // last occurrence wins.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> item_id = ProtoAdapter.STRING.decode(reader)
                        2 -> item_type = ProtoAdapter.STRING.decode(reader)
                        3 -> item_utype = ProtoAdapter.INT32.decode(reader)
                        4 -> item_name = ProtoAdapter.STRING.decode(reader)
                        5 -> item_rsc_type = ProtoAdapter.STRING.decode(reader)
                        6 -> item_rsc_url = ProtoAdapter.STRING.decode(reader)
                        7 -> item_anim_url = ProtoAdapter.STRING.decode(reader)
                        8 -> item_display_url = ProtoAdapter.STRING.decode(reader)
                        9 -> coins = ProtoAdapter.INT32.decode(reader)
                        10 -> effective_day = ProtoAdapter.INT32.decode(reader)
                        11 -> ext = ProtoAdapter.STRING.decode(reader)
                        12 -> is_online = ProtoAdapter.INT32.decode(reader)
                        13 -> ctime = ProtoAdapter.INT64.decode(reader)
                        14 -> utime = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The instance is built only after the loop has finished, so every field reflects
                // the final value read for it.
                return Decoration(
                    item_id = item_id,
                    item_type = item_type,
                    item_utype = item_utype,
                    item_name = item_name,
                    item_rsc_type = item_rsc_type,
                    item_rsc_url = item_rsc_url,
                    item_anim_url = item_anim_url,
                    item_display_url = item_display_url,
                    coins = coins,
                    effective_day = effective_day,
                    ext = ext,
                    is_online = is_online,
                    ctime = ctime,
                    utime = utime,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only unknownFields is cleared; all fourteen declared fields are kept as they are,
            // because none of them is marked for redaction.
            public override fun redact(`value`: Decoration): Decoration = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}

/**
 * Builds the error that newBuilder throws; newBuilder is its only caller here.
 */
private inline fun assertionError() = AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
