/*
 * Holds a has_round flag, a reason string and an optional nested SuperWinRound, and converts them
 * to and from protobuf wire bytes through the companion ADAPTER. has_round and reason are skipped
 * on the wire at their defaults (false, ""). round is written only when non-null and decodes to
 * null when tag 3 is absent. The flag and the nested value are read and written independently, and
 * nothing here ties has_round to whether round is set. Redaction reaches into round through its
 * own adapter.
 */
package app.live

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class SuperWin(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "hasRound",
        schemaIndex = 0,
    )
    val has_round: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val reason: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.api.live.SuperWinRound#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val round: SuperWinRound? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SuperWin, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; use the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SuperWin) return false
    if (unknownFields != other.unknownFields) return false
    if (has_round != other.has_round) return false
    if (reason != other.reason) return false
    // round is compared by its own equals, and two null rounds compare equal.
    if (round != other.round) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + has_round.hashCode()
      result = result * 37 + reason.hashCode()
      // A null round contributes 0, so null and a round whose hash is 0 fold in the same way.
      result = result * 37 + (round?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """has_round=$has_round"""
    result += """reason=${sanitize(reason)}"""
    // round is left out of the text when null, while has_round and reason always print.
    if (round != null) result += """round=$round"""
    return result.joinToString(prefix = "SuperWin{", separator = ", ", postfix = "}")
  }

  /**
   * Unlike the other messages' copy, round can be replaced here, which redact relies on; has_round
   * and reason are carried over.
   */
  fun copy(round: SuperWinRound? = this.round, unknownFields: ByteString = this.unknownFields): SuperWin =
      SuperWin(has_round, reason, round, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SuperWin> = object : ProtoAdapter<SuperWin>(
      FieldEncoding.LENGTH_DELIMITED, 
      SuperWin::class, 
      "type.googleapis.com/api.live.SuperWin", 
      Syntax.PROTO_3, 
      null, 
      "api/live.proto"
    ) {
      public override fun encodedSize(value: SuperWin): Int {
        var size = value.unknownFields.size
        if (value.has_round != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has_round)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason)
        // A non-null round adds its key, a length prefix and its own encoded size even when it
        // holds only defaults. For example, an empty round still costs 2 bytes, so it stays
        // distinct from null on the wire; reason "x" adds 3.
        if (value.round != null) size += SuperWinRound.ADAPTER.encodedSizeWithTag(3, value.round)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SuperWin) {
        if (value.has_round != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_round)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
        if (value.round != null) SuperWinRound.ADAPTER.encodeWithTag(writer, 3, value.round)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter prepends, so fields go from tag 3 down to 1 to end up in the same order
      // as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: SuperWin) {
        writer.writeBytes(value.unknownFields)
        if (value.round != null) SuperWinRound.ADAPTER.encodeWithTag(writer, 3, value.round)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
        if (value.has_round != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_round)
      }

      public override fun decode(reader: ProtoReader): SuperWin {
        var has_round: Boolean = false
        var reason: String = ""
        var round: SuperWinRound? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> has_round = ProtoAdapter.BOOL.decode(reader)
            2 -> reason = ProtoAdapter.STRING.decode(reader)
            // A second tag 3 replaces the earlier round rather than merging with it.
            3 -> round = SuperWinRound.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SuperWin(
          has_round = has_round,
          reason = reason,
          round = round,
          unknownFields = unknownFields
        )
      }

      // round is redacted by SuperWinRound's adapter, a null round stays null, and unknownFields
      // are cleared.
      public override fun redact(value: SuperWin): SuperWin = value.copy(
        round = value.round?.let(SuperWinRound.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version id for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
