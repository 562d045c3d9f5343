/*
 * Defines a proto3 message with no declared fields, whose whole content is the bytes it was
 * decoded from, kept unchanged in unknownFields. ADAPTER's decode passes every tag to
 * readUnknownField. Both encode methods write those bytes back, and encodedSize is their length,
 * so a decode then encode reproduces the input. equals and hashCode depend only on those bytes.
 * toString returns a fixed text that shows none of them.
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

class GameRoomInfo(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GameRoomInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GameRoomInfo) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached and is recomputed from the bytes on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "PopBlueDiamondWindowRsp{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GameRoomInfo> = object : ProtoAdapter<GameRoomInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      GameRoomInfo::class, 
      "ty"+"pe.googleapis.com/api.game.PopBlueDiamondWindowRsp", 
      Syntax.PROTO_3, 
      null, 
      "ap"+"i/game.proto"
    ) {
      override fun encodedSize(value: GameRoomInfo): Int {
        // The size is just the preserved byte count, so 5 stored bytes give 5.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GameRoomInfo) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GameRoomInfo) {
        // With a single write there is nothing to reorder, so the reverse writer does the same as
        // the forward one.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GameRoomInfo {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GameRoomInfo(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves an empty message, equal to GameRoomInfo().
      override fun redact(value: GameRoomInfo): GameRoomInfo = GameRoomInfo(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
