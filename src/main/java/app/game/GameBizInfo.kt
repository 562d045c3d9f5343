/*
 * Holds up to four optional nested messages (a game, an icon, a tag and a category) as a proto3
 * message built on Wire's Message class. The companion ADAPTER does all the wire work. encodedSize
 * and both encode methods write only the non-null fields, under tags 1 to 4, followed by any
 * unknown bytes kept from decoding. decode reads tags in any order and collects unrecognized ones
 * into unknownFields. equals, hashCode and toString cover the same four fields, and redact
 * rebuilds the message through each nested adapter.
 */
package app.game

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field defaults to null, and null means absent: the adapter skips it when writing, so an
 * all-null instance with empty unknownFields encodes to zero bytes.
 */
class GameBizInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.hiiu.api.game.GameInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val game: GameInfo2? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.hiiu.api.game.GameIcon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val icon: GameIcon? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.hiiu.api.game.TagInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val tag: TagInfo? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.jalsazo.lib.hiiu.api.game.CategoryInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val category: CategoryInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GameBizInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * The HIDDEN deprecation level keeps Kotlin callers from calling this; any call that still
     * reaches it throws AssertionError instead of returning a builder.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameBizInfo) return false
        // Unknown bytes count toward equality, so two messages with the same four fields but
        // different unrecognized data from decoding are not equal.
        return unknownFields == other.unknownFields
                && game == other.game
                && icon == other.icon
                && tag == other.tag
                && category == other.category
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that truly
        // comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (game?.hashCode() ?: 0)
            result = result * 37 + (icon?.hashCode() ?: 0)
            result = result * 37 + (tag?.hashCode() ?: 0)
            result = result * 37 + (category?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so an all-null message prints as GameBizInfo{}; unknown bytes
        // are never printed.
        if (game != null) result += """game=$game"""
        if (icon != null) result += """icon=$icon"""
        if (tag != null) result += """tag=$tag"""
        if (category != null) result += """category=$category"""
        return result.joinToString(prefix =
            "GameBizInfo{",
            separator = ", ", postfix = "}")
    }


    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GameBizInfo> = object : ProtoAdapter<GameBizInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            GameBizInfo::class,
            "ty" + "pe.googleapis.com/api.game.GameBizInfo",
            Syntax.PROTO_3,
            null,
            "ap" + "i/game.proto"
        ) {
            // Must agree byte for byte with both encode methods, because the size is used as the
            // length prefix when this message is nested inside another.
            override fun encodedSize(value: GameBizInfo): Int {
                var size = value.unknownFields.size
                if (value.game != null) size +=
                    GameInfo2.ADAPTER.encodedSizeWithTag(1, value.game)
                if (value.icon != null) size +=
                    GameIcon.ADAPTER.encodedSizeWithTag(2, value.icon)
                if (value.tag != null) size += TagInfo.ADAPTER.encodedSizeWithTag(3, value.tag)
                if (value.category != null) size +=
                    CategoryInfo.ADAPTER.encodedSizeWithTag(4, value.category)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GameBizInfo) {
                if (value.game != null) GameInfo2.ADAPTER.encodeWithTag(writer, 1, value.game)
                if (value.icon != null) GameIcon.ADAPTER.encodeWithTag(writer, 2, value.icon)
                if (value.tag != null) TagInfo.ADAPTER.encodeWithTag(writer, 3, value.tag)
                if (value.category != null) CategoryInfo.ADAPTER.encodeWithTag(writer, 4,
                    value.category)
                // Unknown bytes go last, after all known fields, which matches the byte order the
                // reverse encoder produces.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backward, so fields are written in
            // reverse: unknown bytes first and tag 1 last, giving the same final byte order as the
            // forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: GameBizInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.category != null)
                    CategoryInfo.ADAPTER.encodeWithTag(writer, 4, value.category)
                if (value.tag != null)
                    TagInfo.ADAPTER.encodeWithTag(writer, 3, value.tag)
                if (value.icon != null)
                    GameIcon.ADAPTER.encodeWithTag(writer, 2, value.icon)
                if (value.game != null)
                    GameInfo2.ADAPTER.encodeWithTag(writer, 1, value.game)
            }

            override fun decode(reader: ProtoReader): GameBizInfo {
                var game: GameInfo2? = null
                var icon: GameIcon? = null
                var tag: TagInfo? = null
                var category: CategoryInfo? = null
                // forEachTag loops to the end of this message and returns the bytes kept by
                // readUnknownField; if a tag repeats, the later value replaces the earlier one
                // here rather than being merged.
                val unknownFields = reader.forEachTag { nextTag ->
                    when (nextTag) {
                        1 -> game = GameInfo2.ADAPTER.decode(reader)
                        2 -> icon = GameIcon.ADAPTER.decode(reader)
                        3 -> tag = TagInfo.ADAPTER.decode(reader)
                        4 -> category = CategoryInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(nextTag)
                    }
                }
                return GameBizInfo(
                    game = game,
                    icon = icon,
                    tag = tag,
                    category = category,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted by their own adapters and unknown bytes are dropped;
            // null fields stay null.
            override fun redact(value: GameBizInfo): GameBizInfo = GameBizInfo(
                game = value.game?.let(GameInfo2.ADAPTER::redact),
                icon = value.icon?.let(GameIcon.ADAPTER::redact),
                tag = value.tag?.let(TagInfo.ADAPTER::redact),
                category = value.category?.let(CategoryInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
