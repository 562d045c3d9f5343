/*
 * Carries a single anchorUid as a proto3 message, with the companion ADAPTER converting it to and
 * from protobuf bytes. Decode reads tag 1 into a local and builds the message through the
 * constructor. encodedSize and both encode methods omit the uid when it is 0L, so a zero uid and
 * an absent one decode alike. Any other tag read is kept in unknownFields and written back after
 * the uid.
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
import okio.ByteString

class NotifyAnchorRecallBell(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "anchorUid",
    schemaIndex = 0,
  )
  val anchorUid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyAnchorRecallBell, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build instances with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyAnchorRecallBell) return false
    // Unknown bytes are compared too, so the same uid with different unrecognised tags is unequal.
    if (unknownFields != other.unknownFields) return false
    if (anchorUid != other.anchorUid) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks the cache as empty; once computed, the result is the unknown-field hash times 37
    // plus the uid's hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + anchorUid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """anchor_uid=$anchorUid"""
    return result.joinToString(prefix = "NotifyAnchorRecallBell{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString): NotifyAnchorRecallBell = NotifyAnchorRecallBell(anchorUid, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<NotifyAnchorRecallBell> = object :
        ProtoAdapter<NotifyAnchorRecallBell>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyAnchorRecallBell::class, 
      "type" + ".googleapis.com/api.hiiu.NotifyAnchorRecallBell", 
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      override fun encodedSize(`value`: NotifyAnchorRecallBell): Int {
        var size = value.unknownFields.size
        // A uid of 300 needs a 2-byte varint plus 1 tag byte, so 3 bytes; a negative uid takes 11.
        if (value.anchorUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.anchorUid)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: NotifyAnchorRecallBell) {
        if (value.anchorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.anchorUid)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields go first here because this writer fills back to front, so they end up after
      // the uid, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: NotifyAnchorRecallBell) {
        writer.writeBytes(value.unknownFields)
        if (value.anchorUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.anchorUid)
      }

      override fun decode(reader: ProtoReader): NotifyAnchorRecallBell {
        var anchorUid: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Should tag 1 repeat, each read overwrites the last, so the final value is kept.
            1 -> anchorUid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyAnchorRecallBell(
          anchorUid = anchorUid,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are removed; the uid stays because it is not marked for redaction.
      override fun redact(`value`: NotifyAnchorRecallBell): NotifyAnchorRecallBell = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
