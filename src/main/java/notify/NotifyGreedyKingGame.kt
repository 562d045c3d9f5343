/*
 * Wraps one optional nested greedy-king game message as a proto3 notification and converts it to
 * and from wire bytes through the companion ADAPTER. Field 1 is written only when the game is
 * non-null. Bytes for unrecognized tags are kept during decode and written after field 1, so a
 * round trip preserves them. equals and hashCode include those bytes, but toString does not.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import game.greedyking.NotifyGreedyKingGame as GreedyKingGame
import okio.ByteString

class NotifyGreedyKingGame(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.hiiu.api.gamegreedyking.NotifyGreedyKingGame#ADAPTER",
    jsonName = "greedyKingGame",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val greedy_king_game: GreedyKingGame? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyGreedyKingGame, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws AssertionError, so new instances come only from the constructor.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyGreedyKingGame) return false
    // Unknown bytes are compared first, so two messages with equal games but different preserved
    // unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (greedy_king_game != other.greedy_king_game) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed, so a message whose
    // hash works out to 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null game adds 0 through Kotlin's nullable hashCode, so an empty message hashes to 37
      // times the unknown bytes' hash.
      result = result * 37 + greedy_king_game.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty message prints as NotifyGreedyKingGame{}.
    if (greedy_king_game != null) result += "greedy_king_game=$greedy_king_game"
    return result.joinToString(separator = ", ", prefix = "NotifyGreedyKingGame{", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotifyGreedyKingGame> = object : ProtoAdapter<NotifyGreedyKingGame>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyGreedyKingGame::class, 
      "type.googleapis.com/api.hiiu.NotifyGreedyKingGame", 
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      public override fun encodedSize(value: NotifyGreedyKingGame): Int {
        var size = value.unknownFields.size
        if (value.greedy_king_game != null) size += GreedyKingGame.ADAPTER.encodedSizeWithTag(1, value.greedy_king_game)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: NotifyGreedyKingGame) {
        if (value.greedy_king_game != null) GreedyKingGame.ADAPTER.encodeWithTag(writer, 1, value.greedy_king_game)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: NotifyGreedyKingGame) {
        // ReverseProtoWriter builds its output from the end, so the steps run opposite to the
        // forward encode: the unknown bytes are written first and land after field 1.
        writer.writeBytes(value.unknownFields)
        if (value.greedy_king_game != null) GreedyKingGame.ADAPTER.encodeWithTag(writer, 1, value.greedy_king_game)
      }

      public override fun decode(reader: ProtoReader): NotifyGreedyKingGame {
        var greedy_king_game: GreedyKingGame? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the variable, so the last occurrence read is kept.
            1 -> greedy_king_game = GreedyKingGame.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyGreedyKingGame(
          greedy_king_game = greedy_king_game,
          unknownFields = unknownFields
        )
      }

      // Builds a fresh message with the game redacted by its own adapter and the unknown bytes
      // emptied.
      public override fun redact(value: NotifyGreedyKingGame): NotifyGreedyKingGame = NotifyGreedyKingGame(
        greedy_king_game = value.greedy_king_game?.let { GreedyKingGame.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
