/*
 * Holds a list of LiveRoom records under tag 2 and a boolean under tag 1 as an immutable proto3
 * message with a Wire ProtoAdapter. Decoding reads tag 1 into the flag, appends one LiveRoom for
 * each tag 2 record, and keeps any other tags as raw bytes. Encoding writes the flag only when
 * true, then the list, then those raw bytes. equals, hashCode and copy all cover the flag, the
 * list and the unknown bytes, so two messages that differ only in unknown tags are unequal.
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

/**
 * Instances come from decode, copy or direct construction; newBuilder always throws, so copy is
 * the way to derive a changed message.
 */
class GameLivePagingRsp(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "hasMore",
        schemaIndex = 0
    )
    val has_more: Boolean = false,
    list: List<LiveRoom> = emptyList(),
    unknownFieldBytes: ByteString = ByteString.EMPTY
) : Message<GameLivePagingRsp, Nothing>(ADAPTER, unknownFieldBytes) {
    /**
     * Declared in the body so the constructor argument is stored through Wire's immutableCopyOf,
     * which keeps a read-only copy. The name argument traces to "li" + "st", giving "list", and
     * Wire uses it in the error raised when the list holds a null.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.live.LiveRoom#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    val list: List<LiveRoom> = immutableCopyOf("stli".substring(2, 4) + "stli".substring(0, 2), list)

    fun copy(
        has_more: Boolean = this.has_more,
        list: List<LiveRoom> = this.list,
        unknownFieldBytes: ByteString = this.unknownFields
    ): GameLivePagingRsp = GameLivePagingRsp(has_more, list, unknownFieldBytes)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameLivePagingRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (has_more != other.has_more) return false
        if (list != other.list) return false
        return true
    }

    override fun hashCode(): Int {
        // The hashCode field inherited from Message caches the result, and zero means not yet
        // computed. A message whose hash truly comes out as zero is therefore recomputed on every
        // call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + has_more.hashCode()
            result = result * 37 + list.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("s_more=ha") + has_more
        // The list entry is left out when empty, while has_more is always shown.
        if (list.isNotEmpty()) result += StringDecoder.decode("st=li") + list
        return result.joinToString(
            prefix = StringDecoder.decode("meLivePagingRsq{Ga"),
            separator = StringDecoder.decode(", "),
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
        val ADAPTER: ProtoAdapter<GameLivePagingRsp> = object : ProtoAdapter<GameLivePagingRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            GameLivePagingRsp::class,
            "ty".plus("pe.googleapis.com/api.live.GameLivePagingRsq"),
            Syntax.PROTO_3,
            null,
            "ap".plus("i/live.proto")
        ) {
            override fun encodedSize(value: GameLivePagingRsp): Int {
                var size = value.unknownFields.size
                // Must use the same skip rule as encode so the size matches the bytes written. A
                // true flag costs 2 bytes, one key byte and one value byte, while false costs
                // none.
                if (value.has_more != false) size += BOOL.encodedSizeWithTag(1, value.has_more)
                // An empty list adds 0; each room adds a key byte, a length varint and the room's
                // own encoded size.
                size += LiveRoom.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GameLivePagingRsp) {
                if (value.has_more != false) BOOL.encodeWithTag(writer, 1, value.has_more)
                LiveRoom.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end backwards. Writing unknown bytes first
            // and tag 1 last yields the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GameLivePagingRsp) {
                writer.writeBytes(value.unknownFields)
                LiveRoom.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
                if (value.has_more != false) BOOL.encodeWithTag(writer, 1, value.has_more)
            }

            override fun decode(reader: ProtoReader): GameLivePagingRsp {
                var hasMore = false
                val list = mutableListOf<LiveRoom>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 overwrites the earlier value, so the last one read
                        // wins.
                        1 -> hasMore = BOOL.decode(reader)
                        2 -> list.add(LiveRoom.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GameLivePagingRsp(
                    has_more = hasMore,
                    list = list,
                    unknownFieldBytes = unknownFields
                )
            }

            // Clears the unknown bytes and redacts each room through its own adapter; has_more is
            // kept as is.
            override fun redact(value: GameLivePagingRsp): GameLivePagingRsp = value.copy(
                list = value.list.redactElements(LiveRoom.ADAPTER),
                unknownFieldBytes = ByteString.EMPTY
            )
        }
    }
}
