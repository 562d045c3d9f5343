/*
 * Defines a proto3 message with no declared fields, which carries only the raw bytes it was
 * decoded from, held in unknownFields. decode hands every tag to readUnknownField, and
 * encodedSize, which is just that byte length, must match what the two encode methods write: the
 * same bytes, unchanged. Decoding then encoding gives back the original bytes. Equality and hash
 * use only those bytes, while toString returns a fixed text.
 */
package app.game

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class GameRoomRequest(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GameRoomRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so build values through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GameRoomRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is recomputed on every call from the unknown bytes; no cache is kept.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "PopBlueDiamondWindowReq{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GameRoomRequest> = object : ProtoAdapter<GameRoomRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GameRoomRequest::class, 
      "ty"+"pe.googleapis.com/api.game.PopBlueDiamondWindowReq", 
      Syntax.PROTO_3, 
      null, 
      "ap"+"i/game.proto"
    ) {
      override fun encodedSize(value: GameRoomRequest): Int {
        // Example: 3 preserved bytes give an encoded size of 3.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GameRoomRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GameRoomRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GameRoomRequest {
        // Every tag counts as unknown here, so all input fields are kept verbatim.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GameRoomRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction discards all preserved bytes, leaving a value equal to GameRoomRequest().
      override fun redact(value: GameRoomRequest): GameRoomRequest = GameRoomRequest(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
