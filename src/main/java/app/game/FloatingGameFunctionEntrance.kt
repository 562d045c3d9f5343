/*
 * Holds a proto3 message with an optional nested GameFunctionEntrance and a show flag, plus the
 * Wire adapter that converts it to and from bytes. Instances come from the constructor. ADAPTER
 * sizes and encodes them forward or in reverse, decodes them tag by tag, and redacts them for
 * logging. Tags the decoder does not recognise are kept as raw bytes in unknownFields. Those bytes
 * are written back after the known fields and count in equality and hashing, so a round trip keeps
 * data from newer schemas.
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
 * Both fields use OMIT_IDENTITY, so a null entrance and a false show are left out of the bytes.
 * Decoding an empty input therefore gives an instance equal to FloatingGameFunctionEntrance().
 */
class FloatingGameFunctionEntrance(
        @field:WireField(
                tag = 1,
                adapter = "com.jalsazo.lib.hiiu.api.game.GameFunctionEntrance#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0
        )
        val entrance: GameFunctionEntrance? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1
        )
        val show: Boolean = false,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<FloatingGameFunctionEntrance, Nothing>(ADAPTER, unknownFields) {
    /**
     * Two instances with the same entrance and show but different retained unknown bytes compare
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FloatingGameFunctionEntrance) return false
        return unknownFields == other.unknownFields
                && entrance == other.entrance
                && show == other.show
    }

    override fun hashCode(): Int {
        // Zero marks the cached hash as not yet computed, so a hash that really comes out as zero
        // is recomputed on every call. Caching is sound here only because every field is
        // immutable.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null entrance adds 0 here, because Kotlin's hashCode on a null reference returns
            // 0.
            result = result * 37 + entrance.hashCode()
            result = result * 37 + show.hashCode()
            hashCode = result
        }
        return result
    }

    /** Keeps [show] and replaces the entrance and the unknown fields. */
    fun copy(entrance: GameFunctionEntrance?, unknownFields: ByteString): FloatingGameFunctionEntrance =
            FloatingGameFunctionEntrance(entrance, show, unknownFields)

    /**
     * Always throws, so build instances with the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (entrance != null) result += """entrance=$entrance"""
        result += """show=$show"""
        return result.joinToString(prefix = "FloatingGameFunctionEntrance{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FloatingGameFunctionEntrance> = object : ProtoAdapter<FloatingGameFunctionEntrance>(
                FieldEncoding.LENGTH_DELIMITED,
                FloatingGameFunctionEntrance::class,
                "type.googleapis.com/api.game.FloatingGameFunctionEntrance",
                Syntax.PROTO_3,
                null,
                "api/game.proto"
        ) {
            // Must match exactly what encode writes. Example: show = true, no entrance and no
            // unknown bytes gives 1 tag byte plus 1 value byte, so 2.
            override fun encodedSize(value: FloatingGameFunctionEntrance): Int {
                var size = value.unknownFields.size
                if (value.entrance != null) size += GameFunctionEntrance.ADAPTER.encodedSizeWithTag(1, value.entrance)
                if (value.show != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.show)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FloatingGameFunctionEntrance) {
                if (value.entrance != null) GameFunctionEntrance.ADAPTER.encodeWithTag(writer, 1, value.entrance)
                if (value.show != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.show)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the
            // forward encode to give the same bytes: tag 1, then tag 2, then unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: FloatingGameFunctionEntrance) {
                writer.writeBytes(value.unknownFields)
                if (value.show != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.show)
                if (value.entrance != null) GameFunctionEntrance.ADAPTER.encodeWithTag(writer, 1, value.entrance)
            }

            override fun decode(reader: ProtoReader): FloatingGameFunctionEntrance {
                var entrance: GameFunctionEntrance? = null
                var show: Boolean = false
                // If a tag appears twice, the later value replaces the earlier one. A second
                // entrance is decoded on its own and not merged into the first.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> entrance = GameFunctionEntrance.ADAPTER.decode(reader)
                        2 -> show = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FloatingGameFunctionEntrance(
                        entrance = entrance,
                        show = show,
                        unknownFields = unknownFields
                )
            }

            // Keeps show unchanged, redacts the nested entrance through its own adapter and drops
            // the unknown bytes.
            override fun redact(value: FloatingGameFunctionEntrance): FloatingGameFunctionEntrance = value.copy(
                    entrance = value.entrance?.let(GameFunctionEntrance.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
