/*
 * Defines a proto3 message that Wire serializes, with twelve fields: three 64-bit integers, eight
 * strings and an optional nested GameInfo2. The companion ADAPTER does all the wire work:
 * encodedSize predicts the byte count, the two encode overloads write fields forward or in
 * reverse, decode rebuilds an instance from tags, and redact strips nested and unknown data. Any
 * field left at its default (zero, empty, or null) is never written. Tags the class does not
 * recognize are kept as unknownFields, so re-encoding keeps them. Equality and hashing cover every
 * field plus unknownFields, and the hash is cached in the Message base class.
 */
package app.ralrolix

import app.game.GameInfo2
import app.text.LiteralDecoder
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

/**
 * uid and amount are declared as properties here, while the other constructor values are plain
 * parameters copied into annotated properties below. unknownFields goes to the Message base so
 * unrecognized tags can be written out again unchanged.
 */
class NotifyBlueDiamondGuideGame(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val uid: Long = 0L,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val amount: Long = 0L,
    icon: String = "",
    theme_image: String = "",
    rule_url: String = "",
    title: String = "",
    balance: Long = 0L,
    button_text: String = "",
    text: String = "",
    bg_image: String = "",
    button_image: String = "",
    game_info: GameInfo2? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyBlueDiamondGuideGame, Nothing>(ADAPTER, unknownFields) {
    /**
     * OMIT_IDENTITY means the default value is not put on the wire, which matches the empty-string
     * checks in the adapter. schemaIndex is always the tag minus one in this class.
     */
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val icon: String = icon

    /**
     * jsonName gives the camelCase JSON key for a snake_case property, and only properties with an
     * underscore carry one.
     */
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "themeImage", schemaIndex = 3)
    val theme_image: String = theme_image

    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "ruleUrl", schemaIndex = 4)
    val rule_url: String = rule_url

    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val title: String = title

    /**
     * balance is INT64, so a negative value is encoded as a full ten-byte varint, not a short one.
     */
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val balance: Long = balance

    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "buttonText", schemaIndex = 7)
    val button_text: String = button_text

    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8)
    val text: String = text

    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "bgImage", schemaIndex = 9)
    val bg_image: String = bg_image

    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "buttonImage", schemaIndex = 10)
    val button_image: String = button_image

    /**
     * Null means absent: the field is then skipped in encoding and toString, and it adds 0 to the
     * hash.
     */
    @field:WireField(tag = 12, adapter = "com.jalsazo.lib.hiiu.api.game.GameInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "gameInfo", schemaIndex = 11)
    val game_info: GameInfo2? = game_info

    /**
     * Always throws, because the type argument Nothing leaves this message with no builder; use
     * copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        // The message is stored rotated; its last two characters belong in front
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    /**
     * unknownFields is compared first, so two messages that match on every declared field but
     * carry different unrecognized tags are not equal. game_info is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyBlueDiamondGuideGame) return false
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (amount != other.amount) return false
        if (icon != other.icon) return false
        if (theme_image != other.theme_image) return false
        if (rule_url != other.rule_url) return false
        if (title != other.title) return false
        if (balance != other.balance) return false
        if (button_text != other.button_text) return false
        if (text != other.text) return false
        if (bg_image != other.bg_image) return false
        if (button_image != other.button_image) return false
        if (game_info != other.game_info) return false
        return true
    }

    /**
     * Folds each field into the result as result * 37 + hash, with Int overflow wrapping silently.
     * Starting from an unknownFields hash h, a uid of 5 gives h * 37 + 5, since Long.hashCode of a
     * small non-negative value is that value. A stored 0 means the hash is not yet computed, so a
     * hash that truly comes out as 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + icon.hashCode()
            result = result * 37 + theme_image.hashCode()
            result = result * 37 + rule_url.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + balance.hashCode()
            result = result * 37 + button_text.hashCode()
            result = result * 37 + text.hashCode()
            result = result * 37 + bg_image.hashCode()
            result = result * 37 + button_image.hashCode()
            result = result * 37 + (game_info?.hashCode() ?: 0)
            // Caching is sound here because every property of this class is a val.
            super.hashCode = result
        }
        return result
    }

    /**
     * Builds one label-and-value entry per field, then joins them. String values pass through
     * Wire's sanitize, while numbers are appended as they are. Each label comes from
     * LiteralDecoder.decode.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += LiteralDecoder.decode("d=ui") + uid
        result += LiteralDecoder.decode("ount=am") + amount
        result += LiteralDecoder.decode("on=ic") + sanitize(icon)
        result += LiteralDecoder.decode("eme_image=th") + sanitize(theme_image)
        result += LiteralDecoder.decode("le_url=ru") + sanitize(rule_url)
        result += LiteralDecoder.decode("tle=ti") + sanitize(title)
        result += LiteralDecoder.decode("lance=ba") + balance
        result += LiteralDecoder.decode("tton_text=bu") + sanitize(button_text)
        result += LiteralDecoder.decode("xt=te") + sanitize(text)
        result += LiteralDecoder.decode("_image=bg") + sanitize(bg_image)
        result += LiteralDecoder.decode("tton_image=bu") + sanitize(button_image)
        // A null game_info adds no entry, unlike the string fields, which are always listed even
        // when empty.
        game_info?.let { result += LiteralDecoder.decode("me_info=ga") + it }
        // The prefix, separator and postfix are also run through LiteralDecoder.decode before
        // joining.
        return result.joinToString(
            prefix = LiteralDecoder.decode("tifyBlueDiamondGuideGame{No"),
            separator = LiteralDecoder.decode(", "),
            postfix = LiteralDecoder.decode("}")
        )
    }

    /**
     * Every parameter defaults to the current value, so callers name only what changes.
     * unknownFields is carried over unless it is replaced, which redact relies on.
     */
    fun copy(
        uid: Long = this.uid,
        amount: Long = this.amount,
        icon: String = this.icon,
        theme_image: String = this.theme_image,
        rule_url: String = this.rule_url,
        title: String = this.title,
        balance: Long = this.balance,
        button_text: String = this.button_text,
        text: String = this.text,
        bg_image: String = this.bg_image,
        button_image: String = this.button_image,
        game_info: GameInfo2? = this.game_info,
        unknownFields: ByteString = this.unknownFields
    ): NotifyBlueDiamondGuideGame = NotifyBlueDiamondGuideGame(
        uid = uid,
        amount = amount,
        icon = icon,
        theme_image = theme_image,
        rule_url = rule_url,
        title = title,
        balance = balance,
        button_text = button_text,
        text = text,
        bg_image = bg_image,
        button_image = button_image,
        game_info = game_info,
        unknownFields = unknownFields
    )

    companion object {
        // The Message superclass constructor above takes this adapter, and @JvmField exposes it as
        // a static field to Java. LENGTH_DELIMITED is used because an embedded message is written
        // as a length prefix and then its bytes. The null argument means the message has no
        // identity value.
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyBlueDiamondGuideGame> = object : ProtoAdapter<NotifyBlueDiamondGuideGame>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyBlueDiamondGuideGame::class,
            "type.googleapis.com/api.ralrolix.NotifyBlueDiamondGuideGame",
            Syntax.PROTO_3,
            null,
            "api/game_social.proto"
        ) {
            // Must give exactly the byte count that encode writes, because a parent writes this
            // number as the length prefix. For example, uid = 300 adds 3 bytes (one key byte for
            // tag 1 and a two-byte varint), and icon = "ab" adds 4 bytes (key, length, and two
            // characters).
            override fun encodedSize(value: NotifyBlueDiamondGuideGame): Int {
                var size = value.unknownFields.size
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.amount)
                if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)
                if (value.theme_image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.theme_image)
                if (value.rule_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.rule_url)
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.title)
                if (value.balance != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.balance)
                if (value.button_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.button_text)
                if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.text)
                if (value.bg_image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.bg_image)
                if (value.button_image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.button_image)
                // encodedSizeWithTag on the nested adapter includes the tag and the nested length
                // prefix as well as the payload.
                if (value.game_info != null) size += GameInfo2.ADAPTER.encodedSizeWithTag(12, value.game_info)
                return size
            }

            // Writes fields in ascending tag order and appends unknownFields last. Each skip
            // condition must match the one in encodedSize, or the length prefixes written by
            // parents would be wrong.
            override fun encode(writer: ProtoWriter, value: NotifyBlueDiamondGuideGame) {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amount)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon)
                if (value.theme_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.theme_image)
                if (value.rule_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rule_url)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.title)
                if (value.balance != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.balance)
                if (value.button_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.button_text)
                if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.text)
                if (value.bg_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.bg_image)
                if (value.button_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.button_image)
                if (value.game_info != null) GameInfo2.ADAPTER.encodeWithTag(writer, 12, value.game_info)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end, so the calls run in exact mirror
            // order: unknownFields is written first and ends up last. The result is the same bytes
            // as the forward encode, so both methods must be changed together.
            override fun encode(writer: ReverseProtoWriter, value: NotifyBlueDiamondGuideGame) {
                writer.writeBytes(value.unknownFields)
                if (value.game_info != null) GameInfo2.ADAPTER.encodeWithTag(writer, 12, value.game_info)
                if (value.button_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.button_image)
                if (value.bg_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.bg_image)
                if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.text)
                if (value.button_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.button_text)
                if (value.balance != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.balance)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.title)
                if (value.rule_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rule_url)
                if (value.theme_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.theme_image)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon)
                if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amount)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            // Locals start at the field defaults, so a tag missing from the input leaves its
            // default in place. Each occurrence of a tag overwrites the last, so the final value
            // wins, and this includes game_info, which is replaced and not merged.
            override fun decode(reader: ProtoReader): NotifyBlueDiamondGuideGame {
                var uid = 0L
                var amount = 0L
                var icon: String = LiteralDecoder.decode("")
                var themeImage: String = LiteralDecoder.decode("")
                var ruleUrl: String = LiteralDecoder.decode("")
                var title: String = LiteralDecoder.decode("")
                var balance = 0L
                var buttonText: String = LiteralDecoder.decode("")
                var text: String = LiteralDecoder.decode("")
                var bgImage: String = LiteralDecoder.decode("")
                var buttonImage: String = LiteralDecoder.decode("")
                var gameInfo: GameInfo2? = null
                // forEachTag loops until the message ends and returns the bytes of every tag
                // handed to readUnknownField, which become the new instance's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        2 -> amount = ProtoAdapter.INT64.decode(reader)
                        3 -> icon = ProtoAdapter.STRING.decode(reader)
                        4 -> themeImage = ProtoAdapter.STRING.decode(reader)
                        5 -> ruleUrl = ProtoAdapter.STRING.decode(reader)
                        6 -> title = ProtoAdapter.STRING.decode(reader)
                        7 -> balance = ProtoAdapter.INT64.decode(reader)
                        8 -> buttonText = ProtoAdapter.STRING.decode(reader)
                        9 -> text = ProtoAdapter.STRING.decode(reader)
                        10 -> bgImage = ProtoAdapter.STRING.decode(reader)
                        11 -> buttonImage = ProtoAdapter.STRING.decode(reader)
                        12 -> gameInfo = GameInfo2.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The instance is built only after all tags are read, because its properties
                // cannot change after construction.
                return NotifyBlueDiamondGuideGame(
                    uid = uid,
                    amount = amount,
                    icon = icon,
                    theme_image = themeImage,
                    rule_url = ruleUrl,
                    title = title,
                    balance = balance,
                    button_text = buttonText,
                    text = text,
                    bg_image = bgImage,
                    button_image = buttonImage,
                    game_info = gameInfo,
                    unknownFields = unknownFields
                )
            }

            // Only the nested game_info is passed to its adapter's redact, and unknown bytes are
            // dropped. The scalar and string fields are kept as they are.
            override fun redact(value: NotifyBlueDiamondGuideGame): NotifyBlueDiamondGuideGame = value.copy(
                game_info = value.game_info?.let { GameInfo2.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        // A fixed version id for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}
