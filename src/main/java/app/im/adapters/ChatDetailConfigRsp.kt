/*
 * Defines a proto3 message with one enum field, plus the companion ProtoAdapter that sizes,
 * encodes, decodes and redacts it. The enum is left off the wire when it equals
 * IM_FREE_TIMES_EXHAUSTED_NONE, and the decoder falls back to that same constant when tag 1 is
 * absent. Tags the decoder does not know are kept as raw bytes in unknownFields and written back
 * on encode, so a decode then encode round trip keeps them. Both equals and hashCode take those
 * unknown bytes into account.
 */
package app.im.adapters

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringDecoder

class ChatDetailConfigRsp(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.hiiu.api.im.ImFreeTimesExhausted#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "freeTimesExhausted",
        schemaIndex = 0,
    )
    val freeTimesExhausted: ImFreeTimesExhausted =
            ImFreeTimesExhausted.IM_FREE_TIMES_EXHAUSTED_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChatDetailConfigRsp, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws an AssertionError, so build instances with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChatDetailConfigRsp) return false
        // Two messages with the same enum but different unknown bytes compare unequal.
        if (unknownFields != other.unknownFields) return false
        return freeTimesExhausted == other.freeTimesExhausted
    }

    override fun hashCode(): Int {
        // The base Message field caches the hash, and 0 means not computed yet, so a hash that
        // really is 0 gets recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The result is unknownFields.hashCode() * 37 + the enum's hash, the same two inputs
            // that equals compares.
            result = result * 37 + freeTimesExhausted.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("ee_times_exhausted=fr") + freeTimesExhausted
        return result.joinToString(prefix = StringDecoder.decode("tChatDetailConfigRsp{Ge"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    /**
     * Keeps the enum and replaces only the unknown bytes; redact relies on this.
     */
    fun copy(unknownFields: ByteString): ChatDetailConfigRsp = ChatDetailConfigRsp(
        freeTimesExhausted = freeTimesExhausted,
        unknownFields = unknownFields
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChatDetailConfigRsp> = object : ProtoAdapter<ChatDetailConfigRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            ChatDetailConfigRsp::class, 
            "ty".plus("pe.googleapis.com/api.im.GetChatDetailConfigRsp"), 
            Syntax.PROTO_3, 
            null, 
            "ap".plus("i/im.proto")
        ) {
            // The size must match exactly what encode writes: the unknown byte count, plus the
            // tagged enum only when it is not NONE.
            override fun encodedSize(value: ChatDetailConfigRsp): Int {
                var size = value.unknownFields.size
                if (value.freeTimesExhausted !=
                        ImFreeTimesExhausted.IM_FREE_TIMES_EXHAUSTED_NONE) {
                    size += ImFreeTimesExhausted.ADAPTER.encodedSizeWithTag(1,
                            value.freeTimesExhausted)
                }
                return size
            }

            override fun encode(writer: ProtoWriter, value: ChatDetailConfigRsp) {
                if (value.freeTimesExhausted !=
                        ImFreeTimesExhausted.IM_FREE_TIMES_EXHAUSTED_NONE) {
                    ImFreeTimesExhausted.ADAPTER.encodeWithTag(writer, 1,
                            value.freeTimesExhausted)
                }
                // The forward writer emits field 1 first and then the raw unknown bytes.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite
            // order to produce the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ChatDetailConfigRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.freeTimesExhausted !=
                        ImFreeTimesExhausted.IM_FREE_TIMES_EXHAUSTED_NONE) {
                    ImFreeTimesExhausted.ADAPTER.encodeWithTag(writer, 1,
                            value.freeTimesExhausted)
                }
            }

            override fun decode(reader: ProtoReader): ChatDetailConfigRsp {
                // Stays NONE when tag 1 never appears, which mirrors how encode omits NONE.
                var freeTimesExhausted:
                        ImFreeTimesExhausted =
                        ImFreeTimesExhausted.IM_FREE_TIMES_EXHAUSTED_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            freeTimesExhausted = ImFreeTimesExhausted.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ChatDetailConfigRsp(
                    freeTimesExhausted = freeTimesExhausted,
                    unknownFields = unknownFields
                )
            }

            // Strips only the unknown bytes; the enum value survives redaction.
            override fun redact(value: ChatDetailConfigRsp): ChatDetailConfigRsp = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
