/*
 * Signals a change to a user's free card state, pairing a 64-bit uid with an optional nested free
 * card info message as proto3 fields 1 and 2. The companion ADAPTER skips uid 0 and a null info on
 * output, so both decode back as their defaults. Bytes of other tags are gathered during decode
 * and written after the known fields on encode, which keeps them across a round trip. redact uses
 * copy to keep uid while redacting the info and dropping those bytes.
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
import hiiu.freecard.FreeCardInfo
import okio.ByteString

class NotifyUserFreeCardChange(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val uid: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.callfreecard.FreeCardInfo#ADAPTER",
    jsonName = "freeCardInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val free_card_info: FreeCardInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyUserFreeCardChange, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws AssertionError, leaving the constructor and copy as the ways to build instances.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyUserFreeCardChange) return false
    // Differing preserved unknown bytes alone are enough to make two messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (free_card_info != other.free_card_info) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed, so a computed 0 is
    // redone on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      // A null info adds 0 through Kotlin's nullable hashCode.
      result = result * 37 + free_card_info.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // uid is always printed, so an empty message reads NotifyUserFreeCardChange{uid=0}.
    result += """uid=$uid"""
    if (free_card_info != null) result += """free_card_info=$free_card_info"""
    return result.joinToString(separator = ", ", prefix =
        "NotifyUserFreeCardChange{", postfix = "}")
  }

  /**
   * uid cannot be changed here and is always carried over from this instance.
   */
  public fun copy(free_card_info: FreeCardInfo?, unknownFields: ByteString): NotifyUserFreeCardChange =
      NotifyUserFreeCardChange(uid, free_card_info, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotifyUserFreeCardChange> = object :
        ProtoAdapter<NotifyUserFreeCardChange>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyUserFreeCardChange::class, 
      "type.googleapis.com/api.hiiu.NotifyUserFreeCardChange", 
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      public override fun encodedSize(value: NotifyUserFreeCardChange): Int {
        var size = value.unknownFields.size
        // For example, uid 300 needs a two-byte varint plus a one-byte key, adding 3 to the size.
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.free_card_info != null) size += FreeCardInfo.ADAPTER.encodedSizeWithTag(2, value.free_card_info)
        return size
      }

      // Known fields go out in tag order before the unknown bytes.
      public override fun encode(writer: ProtoWriter, value: NotifyUserFreeCardChange) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.free_card_info != null) FreeCardInfo.ADAPTER.encodeWithTag(writer, 2, value.free_card_info)
        writer.writeBytes(value.unknownFields)
      }

      // The output is written back to front, so the unknown bytes come first here and still end up
      // last in the output.
      public override fun encode(writer: ReverseProtoWriter, value: NotifyUserFreeCardChange) {
        writer.writeBytes(value.unknownFields)
        if (value.free_card_info != null) FreeCardInfo.ADAPTER.encodeWithTag(writer, 2, value.free_card_info)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      public override fun decode(reader: ProtoReader): NotifyUserFreeCardChange {
        var uid: Long = 0L
        var free_card_info: FreeCardInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            // A repeated tag 2 overwrites the variable, so the last info read is kept.
            2 -> free_card_info = FreeCardInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyUserFreeCardChange(
          uid = uid,
          free_card_info = free_card_info,
          unknownFields = unknownFields
        )
      }

      // Only free_card_info is redacted; uid survives unchanged because copy keeps it.
      public override fun redact(value: NotifyUserFreeCardChange): NotifyUserFreeCardChange =
          value.copy(
        free_card_info = value.free_card_info?.let { FreeCardInfo.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
