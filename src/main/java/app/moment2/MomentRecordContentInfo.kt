/*
 * Models a proto3 record entry with an int id, a string URL and a long ctime, and converts it to
 * and from protobuf bytes through the companion ADAPTER. Every field uses proto3 default omission:
 * 0, 0L and the empty string are never written, and decode restores them as defaults, so zero
 * values and absent fields read back the same. The constructor lists ctime (tag 3) before itemUrl
 * (tag 2). Positional calls such as the one in copy must keep that order, while the encoder still
 * writes by tag.
 */
package app.moment2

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

// Generated code from Wire. Do not modify.

@Suppress("DEPRECATION")
class MomentRecordContentInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val ctime: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    jsonName = "itemUrl",
  )
  val itemUrl: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MomentRecordContentInfo, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and cannot be called from Kotlin; copy is the way to change fields.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MomentRecordContentInfo) return false
    if (unknownFields != other.unknownFields) return false
    // Compares the unknown bytes plus all three fields, so a difference in any of them makes the
    // records unequal.
    if (id != other.id) return false
    if (itemUrl != other.itemUrl) return false
    if (ctime != other.ctime) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base Message's hashCode field, with 0 meaning not computed. Unlike the
    // nested-message classes, every field here is non-null, so each contributes its own hashCode
    // in tag order.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + itemUrl.hashCode()
      result = result * 37 + ctime.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    // All three fields always print, even at their defaults, and the URL passes through sanitize
    // before it is printed.
    result += """item_url=${sanitize(itemUrl)}"""
    result += """ctime=$ctime"""
    return result.joinToString(prefix = "MomentRecordContentInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: Int = this.id,
    itemUrl: String = this.itemUrl,
    ctime: Long = this.ctime,
    unknownFields: ByteString = this.unknownFields,
  ): MomentRecordContentInfo = MomentRecordContentInfo(id, ctime, itemUrl, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MomentRecordContentInfo> = object :
        ProtoAdapter<MomentRecordContentInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      MomentRecordContentInfo::class, 
      "type.googleapis.com/api.moment.MomentRecordContentInfo", 
      Syntax.PROTO_3, 
      null, 
      "api/moment.proto"
    ) {
      override fun encodedSize(value: MomentRecordContentInfo): Int {
        var size = value.unknownFields.size
        // Example: id 5 costs 2 bytes, one key byte for tag 1 and one varint byte. INT32
        // sign-extends a negative id to a 10-byte varint, so id -1 costs 11.
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        // A string costs its key byte, a varint length and its UTF-8 bytes, so itemUrl "ab" adds 4
        // bytes.
        if (value.itemUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.itemUrl)
        if (value.ctime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.ctime)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MomentRecordContentInfo) {
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.itemUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.itemUrl)
        if (value.ctime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ctime)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MomentRecordContentInfo) {
        writer.writeBytes(value.unknownFields)
        // Written from the end, so the order here is the exact reverse of the forward encode:
        // ctime, itemUrl, id, which gives tag 1 first in the final bytes.
        if (value.ctime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ctime)
        if (value.itemUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.itemUrl)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): MomentRecordContentInfo {
        var id: Int = 0
        var itemUrl: String = ""
        var ctime: Long = 0L
        // Fields missing from the input keep the defaults set above, a repeated tag keeps its last
        // value, and unrecognised tags are collected into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> itemUrl = ProtoAdapter.STRING.decode(reader)
            3 -> ctime = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MomentRecordContentInfo(
          id = id,
          itemUrl = itemUrl,
          ctime = ctime,
          unknownFields = unknownFields
        )
      }

      // No field here is marked redacted, so only the unknown bytes are cleared and id, itemUrl
      // and ctime are kept.
      override fun redact(value: MomentRecordContentInfo): MomentRecordContentInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
