/*
 * Holds a protobuf message whose only field is a repeated list of GiftAction entries under tag 1,
 * built on Wire's Message base class. The companion ADAPTER turns wire bytes into an instance and
 * back, and can also size and redact one. Tags it does not recognise are kept as unknownFields and
 * written back out after the list, so they survive a decode and re-encode round trip. equals and
 * hashCode cover both the list and unknownFields, and the hash is cached on the instance.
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

class GiftActionListRsp(
        list: List<GiftAction> = emptyList(), unknownFields: ByteString = ByteString.EMPTY) : Message<GiftActionListRsp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(1, adapter = "com.jalsazo.lib.api.live.GiftAction#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
    val list: List<GiftAction> = immutableCopyOf("stli".substring(4 - 2 % 4, 4) + "stli".substring(0, 4 - 2 % 4), list)

    /**
     * Builders are not supported for this message, so this always throws instead of returning.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122)
                + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120)))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftActionListRsp) return false
        return unknownFields == other.unknownFields && list == other.list
    }

    override fun hashCode(): Int {
        // A stored 0 means the hash has not been computed yet; a hash that really is 0 is
        // therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37 + list.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list adds nothing, so the output is just the prefix and suffix.
        if (list.isNotEmpty()) result += "st=li".substring(3, 5) + "st=li".substring(0, 3) + list
        return result.joinToString(StringDecoder.decode(", "), StringDecoder.decode("dateGiftActionRsp{Up"), StringDecoder.decode("}"))
    }

    companion object {
        private const val serialVersionUID = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GiftActionListRsp> = object : ProtoAdapter<GiftActionListRsp>(
                FieldEncoding.LENGTH_DELIMITED, GiftActionListRsp::class, "ty" + "pe.googleapis.com/api.live.UpdateGiftActionRsp", Syntax.PROTO_3, null, "ap" + "i/live.proto") {

            override fun decode(reader: ProtoReader): GiftActionListRsp {
                val list = mutableListOf<GiftAction>()
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message's bytes are used up, which ends the
                    // loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Each occurrence of tag 1 appends one element, so entries keep their
                        // order on the wire.
                        1 -> list.add(GiftAction.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftActionListRsp(list, reader.endMessageAndGetUnknownFields(token))
            }

            override fun encode(writer: ProtoWriter, value: GiftActionListRsp) {
                // The repeated adapter writes one tagged element per entry; an empty list writes
                // no bytes.
                GiftAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
                writer.writeBytes(value.unknownFields)
            }

            override fun encodedSize(value: GiftActionListRsp): Int {
                val size = value.unknownFields.size
                return size + GiftAction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
            }

            // The reverse writer fills its buffer from the end, so it takes the steps in the
            // opposite order: the output still has the list first and unknownFields last.
            override fun encode(writer: ReverseProtoWriter, value: GiftActionListRsp) {
                writer.writeBytes(value.unknownFields)
                GiftAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
            }

            // Drops unknown fields and redacts each element with GiftAction's own adapter.
            override fun redact(value: GiftActionListRsp): GiftActionListRsp = GiftActionListRsp(value.list.redactElements(GiftAction.ADAPTER), ByteString.EMPTY)
        }
    }
}
