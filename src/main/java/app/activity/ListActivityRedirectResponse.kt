/*
 * Models a proto3 message holding a repeated list of Item plus preserved unknown bytes. Its
 * adapter hands each element to Item.ADAPTER through asRepeated, writing every item as its own
 * tag-1 record. Decode appends items in wire order and keeps unrecognised tags in unknownFields,
 * which encode writes back after the items. Redaction clears the unknown bytes here and redacts
 * every element.
 */
package app.activity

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
 * An empty list writes no bytes for field 1.
 */
class ListActivityRedirectResponse(
    items: List<Item> = kotlin.collections.emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ListActivityRedirectResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
            tag = 1,
            adapter = "com.jalsazo.lib.api.activity.ActivityRedirectItem#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 0
    )
    /**
     * items is declared in the body, not as a constructor val, so the argument goes through
     * immutableCopyOf before it is stored.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListActivityRedirectResponse) return false
        if (unknownFields != other.unknownFields) return false
        // List equality compares elements pairwise in order using Item.equals.
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The items part is left out when the list is empty, so an empty response prints as
        // ListActivityRedirectRsp{}.
        if (items.isNotEmpty()) result += """items=$items"""
        return "ListActivityRedirectRsp{${result.joinToString(", ")}}"
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<ListActivityRedirectResponse> = object :
                ProtoAdapter<ListActivityRedirectResponse>(
                FieldEncoding.LENGTH_DELIMITED, 
                ListActivityRedirectResponse::class, 
                "type.googleapis.com/api.activity.ListActivityRedirectRsp", 
                Syntax.PROTO_3, 
                null, 
                "api/activity.proto"
            ) {
            override fun encodedSize(value: ListActivityRedirectResponse): Int {
                var size = value.unknownFields.size
                // Each element costs a key, a length prefix and its own encoded size. For example,
                // two items of 4 bytes each give 2*(1+1+4)=12, plus the unknown bytes.
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListActivityRedirectResponse) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ListActivityRedirectResponse) {
                // The unknown bytes are written first because the reverse writer places them last,
                // matching the forward encode.
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            override fun decode(reader: ProtoReader): ListActivityRedirectResponse {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 occurrence appends one decoded item, so wire order is kept
                        // and no occurrences leave the list empty.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListActivityRedirectResponse(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: ListActivityRedirectResponse): ListActivityRedirectResponse = ListActivityRedirectResponse(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
