package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The music-room controller push carried in the notify envelope (WireMessage.musicRoomController).
 * Its listeners take it as it is and read none of its fields, so it keeps what the server sends as
 * unknown fields and writes them back unchanged.
 */
class MusicRoomController(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MusicRoomController, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build")

    override fun equals(other: Any?): Boolean =
        other === this || (other is MusicRoomController && unknownFields == other.unknownFields)

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "MusicRoomController{}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MusicRoomController> = object : ProtoAdapter<MusicRoomController>(
            FieldEncoding.LENGTH_DELIMITED,
            MusicRoomController::class,
            "type.googleapis.com/api.hiiu.MusicRoomController",
            Syntax.PROTO_3,
            null,
            null
        ) {
            override fun encodedSize(value: MusicRoomController): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: MusicRoomController) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: MusicRoomController) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): MusicRoomController {
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    reader.readUnknownField(tag)
                }
                return MusicRoomController(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: MusicRoomController): MusicRoomController = MusicRoomController(ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
