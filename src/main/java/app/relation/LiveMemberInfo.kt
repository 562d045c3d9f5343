/*
 * Holds a live member's uid, member level and member icon text and converts them to and from
 * protocol buffer bytes through the companion ADAPTER. The adapter also keeps any unrecognised
 * tags in unknownFields and writes them back on encode. Each field is left out of the output when
 * it holds its default, 0 or the empty string, so a default instance encodes to zero bytes and
 * missing fields decode as defaults. encodedSize, both encode overloads and decode must agree on
 * tags 1, 2 and 3 and their wire types.
 */
package app.relation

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

class LiveMemberInfo(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val uid: Long = 0L,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "memberLevel",
    schemaIndex = 1,
  )
  val member_level: Long = 0L,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "memberIcon",
    schemaIndex = 2,
  )
  val member_icon: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LiveMemberInfo, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveMemberInfo) return false
    // Messages that differ only in unknownFields are unequal, so a decoded message can differ from
    // a hand-built one with the same three values.
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (member_level != other.member_level) return false
    if (member_icon != other.member_icon) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Computed once and cached in the inherited hashCode field, 0 meaning not yet computed; it
    // mixes in the same fields equals compares, and the two must stay in step.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + member_level.hashCode()
      result = result * 37 + member_icon.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """uid=$uid"""
    result += """member_level=$member_level"""
    // Only the icon string passes through sanitize; the numeric fields print as they are.
    result += """member_icon=${sanitize(member_icon)}"""
    return result.joinToString(prefix = "LiveMemberInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    uid: Long = this.uid,
    member_level: Long = this.member_level,
    member_icon: String = this.member_icon,
    unknownFields: ByteString = this.unknownFields,
  ): LiveMemberInfo = LiveMemberInfo(uid, member_level, member_icon, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LiveMemberInfo> = object : ProtoAdapter<LiveMemberInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      LiveMemberInfo::class, 
      "type.googleapis.com/api.relation.LiveMemberInfo", 
      Syntax.PROTO_3, 
      null, 
      "api/relation.proto"
    ) {
      override fun encodedSize(value: LiveMemberInfo): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.member_level != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.member_level)
        // A string costs its tag byte, a varint length and its UTF-8 bytes, so member_icon = "ab"
        // adds 1 + 1 + 2 = 4.
        if (value.member_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.member_icon)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LiveMemberInfo) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.member_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.member_level)
        if (value.member_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.member_icon)
        writer.writeBytes(value.unknownFields)
      }

      // Tags go in descending order because this writer prepends, leaving tags 1, 2, 3 ascending
      // and unknown fields last in the output, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: LiveMemberInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.member_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.member_icon)
        if (value.member_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.member_level)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      override fun decode(reader: ProtoReader): LiveMemberInfo {
        var uid: Long = 0L
        var member_level: Long = 0L
        var member_icon: String = ""
        // A repeated tag overwrites the earlier value, so the last occurrence wins; unrecognised
        // tags are read and returned by forEachTag as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> member_level = ProtoAdapter.INT64.decode(reader)
            3 -> member_icon = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LiveMemberInfo(
          uid = uid,
          member_level = member_level,
          member_icon = member_icon,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; uid, member_level and member_icon stay because none is
      // marked for redaction.
      override fun redact(value: LiveMemberInfo): LiveMemberInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
  }
}
