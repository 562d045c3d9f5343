package app.game

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * A game's category (api.game.CategoryInfo), the category field of GameBizInfo. No caller reads
 * one of its fields, so every field it carries is kept in unknownFields and written back out as
 * it came.
 */
class CategoryInfo(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CategoryInfo, Nothing>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CategoryInfo> = object : ProtoAdapter<CategoryInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            CategoryInfo::class,
            "type.googleapis.com/api.game.CategoryInfo",
            Syntax.PROTO_3,
            null,
            "api/game.proto"
        ) {
            override fun encodedSize(value: CategoryInfo): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: CategoryInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: CategoryInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CategoryInfo {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return CategoryInfo(unknownFields = unknownFields)
            }

            override fun redact(value: CategoryInfo): CategoryInfo = CategoryInfo(ByteString.EMPTY)
        }
    }

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CategoryInfo) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "CategoryInfo{}"
}
