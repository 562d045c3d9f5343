/*
 * Holds two 64-bit values, reportAt and beginAt, as a proto3 message and converts it to and from
 * protobuf bytes through the companion ADAPTER. Decode reads tags into locals and hands them to
 * the constructor. encodedSize and the two encode methods read the properties back, skipping any
 * value equal to 0L. Because zero is never written and absent tags decode to 0L, a zero field and
 * a missing field look the same after a round trip, while unrecognised tags are carried through in
 * unknownFields.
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

class LocalTimeInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "reportAt",
    schemaIndex = 0,
  )
  val reportAt: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "beginAt",
    schemaIndex = 1,
  )
  val beginAt: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocalTimeInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalTimeInfo) return false
    // Unrecognised bytes take part in equality, so equal times with different unknown tags compare
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (reportAt != other.reportAt) return false
    if (beginAt != other.beginAt) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class with zero meaning not yet computed; for example the result is the
    // unknown-field hash times 37 plus reportAt's hash, then that times 37 plus beginAt's hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reportAt.hashCode()
      result = result * 37 + beginAt.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both values are printed even when zero, giving for example LocalTimeInfo{report_at=0,
    // begin_at=7}.
    result += """report_at=$reportAt"""
    result += """begin_at=$beginAt"""
    return result.joinToString(prefix = "LocalTimeInfo{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString): LocalTimeInfo = LocalTimeInfo(reportAt, beginAt, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<LocalTimeInfo> = object : ProtoAdapter<LocalTimeInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocalTimeInfo::class, 
      "type" + ".googleapis.com/api.hiiu.LocalTimeInfo", 
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      override fun encodedSize(`value`: LocalTimeInfo): Int {
        var size = value.unknownFields.size
        // INT64 is a plain varint, so 1 takes 2 bytes with its tag, while any negative value takes
        // 10 varint bytes plus the tag, 11 in all.
        if (value.reportAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.reportAt)
        if (value.beginAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.beginAt)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LocalTimeInfo) {
        if (value.reportAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.reportAt)
        if (value.beginAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.beginAt)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order is needed because this writer builds from the end, so the final bytes still
      // read tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: LocalTimeInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.beginAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.beginAt)
        if (value.reportAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.reportAt)
      }

      override fun decode(reader: ProtoReader): LocalTimeInfo {
        var reportAt: Long = 0L
        var beginAt: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last one read wins.
            1 -> reportAt = ProtoAdapter.INT64.decode(reader)
            2 -> beginAt = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocalTimeInfo(
          reportAt = reportAt,
          beginAt = beginAt,
          unknownFields = unknownFields
        )
      }

      // Clears only unknown fields; both times are kept because neither is marked for redaction.
      override fun redact(`value`: LocalTimeInfo): LocalTimeInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
