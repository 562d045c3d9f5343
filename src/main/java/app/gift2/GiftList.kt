package app.gift2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import okio.ByteString

/**
 * A gift play's probability list (pbrevenue.GiftPlayProbability), the probability field of
 * GiftPlay. No caller reads one of its fields, so every field it carries is kept in unknownFields
 * and written back out as it came. SortType is the order in which the list is sorted.
 */
class GiftList(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftList, Nothing>(ADAPTER, unknownFields) {

    enum class SortType(override val value: Int) : WireEnum {
        SORT_TYPE_NONE(0),
        SORT_TYPE_PRICE_ASC(1),
        SORT_TYPE_PRICE_DESC(2),
        SORT_TYPE_PROBABILITY_ASC(3),
        SORT_TYPE_PROBABILITY_DESC(4);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<SortType> =
                SortTypeAdapter(SortType::class, Syntax.PROTO_3, SORT_TYPE_NONE) as ProtoAdapter<SortType>
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftList> = object : ProtoAdapter<GiftList>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftList::class,
            "type.googleapis.com/pbrevenue.GiftPlayProbability",
            Syntax.PROTO_3,
            null,
            "protobuf/api/revenue/gift.proto"
        ) {
            override fun encodedSize(value: GiftList): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: GiftList) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GiftList) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GiftList {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return GiftList(unknownFields = unknownFields)
            }

            override fun redact(value: GiftList): GiftList = GiftList(ByteString.EMPTY)
        }
    }

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftList) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "GiftList{}"
}
