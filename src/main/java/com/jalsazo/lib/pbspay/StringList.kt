/*
 * Wraps a list of strings as a Wire protobuf message with one repeated field at tag 1, keeping
 * unrecognized fields as raw bytes. The companion ADAPTER computes size, encodes with forward and
 * reverse writers, decodes and redacts it, using ProtoAdapter.STRING for each element, and CREATOR
 * makes it Parcelable through that same adapter. Since newBuilder always throws, copy is the way
 * to derive a changed instance.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class StringList(
  `values`: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StringList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  val `values`: List<String> = immutableCopyOf("values", `values`)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringList) return false
    // Unknown bytes are compared before the list, so messages with identical strings but different
    // unrecognized fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (values != other.values) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + values.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so a StringList with no values prints as StringList{}.
    if (values.isNotEmpty()) result += """values=${sanitize(values)}"""
    return result.joinToString(prefix = "StringList{", separator = ", ", postfix = "}")
  }

  /**
   * The result is built through the constructor, so the passed values go through immutableCopyOf
   * again.
   */
  fun copy(`values`: List<String> = this.values, unknownFields: ByteString = this.unknownFields) =
      StringList(values, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StringList> = object : ProtoAdapter<StringList>(
      FieldEncoding.LENGTH_DELIMITED, 
      StringList::class, 
      "type.googleapis.com/pbspay.StringList", 
      PROTO_3, 
      null, 
      "protobuf/api/pay/common.proto"
    ) {
      override fun encodedSize(StringList: StringList): Int {
        var size = StringList.unknownFields.size
        // Each string gets its own tag-1 key and length prefix, so the size grows per element
        // rather than once for the whole list.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, StringList.`values`)
        return size
      }

      override fun encode(writer: ProtoWriter, StringList: StringList) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, StringList.`values`)
        writer.writeBytes(StringList.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, StringList: StringList) {
        // Unknown bytes are written first here because the reverse writer places them last in the
        // output, matching the forward encode.
        writer.writeBytes(StringList.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, StringList.`values`)
      }

      override fun decode(reader: ProtoReader): StringList {
        val `values` = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one string, so the list keeps wire order and
            // duplicates are kept.
            1 -> `values`.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StringList(
          `values` = `values`,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; the strings themselves are carried over unchanged.
      override fun redact(StringList: StringList): StringList = StringList.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER, so the parcel holds the protobuf encoding of the list.
    @JvmField
    val CREATOR: Parcelable.Creator<StringList> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
