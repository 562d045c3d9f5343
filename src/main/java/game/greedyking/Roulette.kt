package game.greedyking

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import java.io.IOException
import okio.ByteString

/**
 * The roulette of a greedy-king round: its phase and the prizes on the wheel. GameState carries it
 * as tag 1.
 */
class Roulette(
        @field:WireField(
                adapter = "com.jalsazo.lib.hiiu.api.gamegreedyking.Roulette\$RouletteStatus#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
                tag = 1
        )
        val status: RouletteStatus = RouletteStatus.RouletteStatus_None,
        prizes: List<Prize> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
) : Message<Roulette, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
            adapter = "com.jalsazo.lib.hiiu.api.gamegreedyking.Prize#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 1,
            tag = 2
    )
    val prizes: List<Prize> = immutableCopyOf("prizes", prizes)

    override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Roulette) return false
        return unknownFields == other.unknownFields && status == other.status && prizes == other.prizes
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + status.hashCode()
        result = result * 37 + prizes.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String =
            listOf("status=$status", "prizes=$prizes").joinToString(prefix = "Roulette{", separator = ", ", postfix = "}")

    fun copy(
            status: RouletteStatus = this.status,
            prizes: List<Prize> = this.prizes,
            unknownFields: ByteString = this.unknownFields
    ): Roulette = Roulette(status, prizes, unknownFields)

    /** The phase of a round: none, betting, waiting for the draw, reward. */
    enum class RouletteStatus(override val value: Int) : WireEnum {
        RouletteStatus_None(0),
        RouletteStatus_Bet(1),
        RouletteStatus_WaitDrawing(2),
        RouletteStatus_Reward(3);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<RouletteStatus> =
                    RouletteStatusAdapter(RouletteStatus::class, Syntax.PROTO_3, RouletteStatus_None)

            @JvmStatic
            fun fromValue(value: Int): RouletteStatus? = entries.firstOrNull { it.value == value }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Roulette> = object : ProtoAdapter<Roulette>(
                FieldEncoding.LENGTH_DELIMITED,
                Roulette::class,
                "type.googleapis.com/api.gamegreedyking.Roulette",
                Syntax.PROTO_3,
                null,
                "api/game_greedy_king.proto"
        ) {
            override fun encodedSize(value: Roulette): Int {
                var size = value.unknownFields.size
                if (value.status != RouletteStatus.RouletteStatus_None) size += RouletteStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                size += Prize.ADAPTER.asRepeated().encodedSizeWithTag(2, value.prizes)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Roulette) {
                if (value.status != RouletteStatus.RouletteStatus_None) RouletteStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                Prize.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.prizes)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: Roulette) {
                writer.writeBytes(value.unknownFields)
                Prize.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.prizes)
                if (value.status != RouletteStatus.RouletteStatus_None) RouletteStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Roulette {
                var status: RouletteStatus = RouletteStatus.RouletteStatus_None
                val prizes = mutableListOf<Prize>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            status = RouletteStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> prizes.add(Prize.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Roulette(status = status, prizes = prizes, unknownFields = unknownFields)
            }

            override fun redact(value: Roulette): Roulette = value.copy(
                    prizes = value.prizes.redactElements(Prize.ADAPTER),
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
