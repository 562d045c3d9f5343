/*
 * Defines a protobuf message whose only field is a repeated list of GiftAction at tag 2.
 * Unrecognized tags are kept as raw bytes in unknownFields. The constructor stores the given list
 * through immutableCopyOf, so the mutable list that decode fills can be passed in directly. The
 * companion ADAPTER encodes the elements with GiftAction's adapter in list order and rebuilds the
 * list in wire order when decoding.
 */
package notify

import app.live.GiftAction
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * 礼物动作列表更新提醒
 */
class NotifyGiftActionRefresh(
    list: List<GiftAction> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyGiftActionRefresh, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 2 is the only tag this message recognizes, so a field with any other tag, including tag
     * 1, ends up in unknownFields.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.live.GiftAction#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The list is kept as an immutableCopyOf snapshot, so the message cannot be changed through
     * the list it was built from.
     */
    val list: List<GiftAction> = immutableCopyOf("list", list)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyGiftActionRefresh) return false
        if (unknownFields != other.unknownFields) return false
        // List equality compares element by element in order, so the same actions in a different
        // order are not equal.
        if (list != other.list) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // list.hashCode depends on each element and its position, and an empty list still adds
            // a fixed value.
            result = result * 37 + list.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list prints as "NotifyGiftActionRefresh{}", which looks the same as a message
        // with no fields.
        if (list.isNotEmpty()) result += """list=$list"""
        return result.joinToString(prefix = "NotifyGiftActionRefresh{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyGiftActionRefresh> = object : ProtoAdapter<NotifyGiftActionRefresh>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyGiftActionRefresh::class,
            "type.googleapis.com/api.hiiu.NotifyGiftActionRefresh",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: NotifyGiftActionRefresh): Int {
                var size = value.unknownFields.size
                // asRepeated sizes each element separately, each with its own tag and length
                // prefix. An empty list adds 0 bytes.
                size += GiftAction.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NotifyGiftActionRefresh) {
                GiftAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyGiftActionRefresh) {
                writer.writeBytes(value.unknownFields)
                // The reverse writer runs the steps backwards, so the elements still come out in
                // list order, followed by the unknown bytes, as in the forward encode.
                GiftAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
            }

            override fun decode(reader: ProtoReader): NotifyGiftActionRefresh {
                // Each tag-2 field read appends one element, so the list order follows the order
                // on the wire. The constructor then snapshots this mutable list.
                val list = mutableListOf<GiftAction>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        2 -> list.add(GiftAction.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyGiftActionRefresh(list = list, unknownFields = unknownFields)
            }

            // redactElements applies GiftAction's redaction to every element, and unknown fields
            // are cleared.
            override fun redact(`value`: NotifyGiftActionRefresh): NotifyGiftActionRefresh = NotifyGiftActionRefresh(
                list = value.list.redactElements(GiftAction.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
