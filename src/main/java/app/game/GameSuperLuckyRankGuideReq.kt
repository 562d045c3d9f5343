/*
 * A proto3 message with no declared fields, whose only content is unknownFields, the raw bytes of
 * whatever tags were read during decode. The companion ProtoAdapter sizes and writes those bytes
 * unchanged, so a decoded message re-encodes to the same unknown content. Redact returns a message
 * with those bytes stripped. Equality and hashing depend only on these bytes.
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

class GameSuperLuckyRankGuideReq(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GameSuperLuckyRankGuideReq, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GameSuperLuckyRankGuideReq) return false
    return unknownFields == other.unknownFields
  }

  /**
   * The hash is not cached; it is derived from the unknown bytes on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no fields to list, the output is just the prefix followed directly by the postfix.
    return result.joinToString(prefix = """GameSuperLuckyRankGuideReq{""", separator = """, """,
        postfix = """}""")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GameSuperLuckyRankGuideReq> = object :
        ProtoAdapter<GameSuperLuckyRankGuideReq>(
      FieldEncoding.LENGTH_DELIMITED,
      GameSuperLuckyRankGuideReq::class,
      "type.googleapis.com/api.game.GameSuperLuckyRankGuideReq",
      Syntax.PROTO_3,
      null,
      "api/game.proto"
    ) {
      override fun encodedSize(`value`: GameSuperLuckyRankGuideReq): Int {
        // The size is exactly the length of the unknown bytes, so a message with none encodes to 0
        // bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GameSuperLuckyRankGuideReq) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GameSuperLuckyRankGuideReq) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GameSuperLuckyRankGuideReq {
        // Every tag goes to readUnknownField, so all decoded content ends up in unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GameSuperLuckyRankGuideReq(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: GameSuperLuckyRankGuideReq): GameSuperLuckyRankGuideReq =
          GameSuperLuckyRankGuideReq(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
