/*
 * Holds a list of GiftAction records under tag 1 and a string under tag 2 as an immutable proto3
 * message with a Wire ProtoAdapter. Decoding appends one GiftAction per tag 1 record in arrival
 * order and keeps the last tag 2 string. Encoding writes the list, then the string only when
 * non-empty, then any unknown tags kept as raw bytes. The constructor takes rule_url first, but
 * the wire order follows tags, so the list comes first there.
 */
package app.live

import app.text.StringDecoder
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

class GetGiftActionRsp(
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "ruleUrl",
        schemaIndex = 1
    )
    val rule_url: String = "",
    list: List<GiftAction> = emptyList(),
    unknownFieldBytes: ByteString = ByteString.EMPTY
) : Message<GetGiftActionRsp, Nothing>(ADAPTER, unknownFieldBytes) {
    /**
     * Stored through Wire's immutableCopyOf under the name "list" (traced from "li" + "st"), so
     * the message keeps its own read-only list and a null element raises an error.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.live.GiftAction#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    val list: List<GiftAction> = immutableCopyOf("stli".substring(2, 4) + "stli".substring(0, 2), list)

    /**
     * Parameters follow constructor order, rule_url before list, not tag order.
     */
    fun copy(
        rule_url: String = this.rule_url,
        list: List<GiftAction> = this.list,
        unknownFieldBytes: ByteString = this.unknownFields
    ): GetGiftActionRsp = GetGiftActionRsp(rule_url, list, unknownFieldBytes)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetGiftActionRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        if (rule_url != other.rule_url) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + list.hashCode()
            result = result * 37 + rule_url.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Traced, "st=li".substring(3, 5) is "li" and substring(0, 3) is "st=", so the label is
        // "list=". The entry appears only for a non-empty list, while rule_url always appears.
        if (list.isNotEmpty()) result += "st=li".substring(3, 5) + "st=li".substring(0, 3) + list
        result += StringDecoder.decode("le_url=ru") + rule_url
        return result.joinToString(
            prefix = StringDecoder.decode("tGiftActionRsp{Ge"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetGiftActionRsp> = object : ProtoAdapter<GetGiftActionRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            GetGiftActionRsp::class,
            "ty".plus("pe.googleapis.com/api.live.GetGiftActionRsp"),
            Syntax.PROTO_3,
            null,
            "ap".plus("i/live.proto")
        ) {
            override fun encodedSize(value: GetGiftActionRsp): Int {
                var size = value.unknownFields.size
                size += GiftAction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
                // An empty rule_url is the proto3 default and costs nothing. "abc" would add a key
                // byte, a length byte and 3 content bytes, 5 in all.
                if (value.rule_url != "") size += STRING.encodedSizeWithTag(2, value.rule_url)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetGiftActionRsp) {
                // The list goes before rule_url to keep ascending tag order, and an empty list
                // writes nothing.
                GiftAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
                if (value.rule_url != "") STRING.encodeWithTag(writer, 2, value.rule_url)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so unknown bytes go in first and tag 1 last. The result
            // matches the forward encode byte for byte.
            override fun encode(writer: ReverseProtoWriter, value: GetGiftActionRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.rule_url != "") STRING.encodeWithTag(writer, 2, value.rule_url)
                GiftAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
            }

            override fun decode(reader: ProtoReader): GetGiftActionRsp {
                var ruleUrl = ""
                val list = mutableListOf<GiftAction>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> list.add(GiftAction.ADAPTER.decode(reader))
                        // A repeated tag 2 overwrites the earlier value, so the last string wins.
                        2 -> ruleUrl = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetGiftActionRsp(
                    rule_url = ruleUrl,
                    list = list,
                    unknownFieldBytes = unknownFields
                )
            }

            // Each GiftAction is redacted by its own adapter and the unknown bytes are cleared;
            // rule_url stays as is.
            override fun redact(value: GetGiftActionRsp): GetGiftActionRsp = value.copy(
                list = value.list.redactElements(GiftAction.ADAPTER),
                unknownFieldBytes = ByteString.EMPTY
            )
        }
    }
}
