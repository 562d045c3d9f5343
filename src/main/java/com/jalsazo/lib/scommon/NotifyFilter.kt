/*
 * Defines an immutable proto3 message with three repeated fields: two string lists and a list of
 * VersionRange messages. It also keeps any unknown field bytes found while parsing. The companion
 * ADAPTER turns instances into protobuf bytes and back, tagging the fields 1, 2 and 3, and CREATOR
 * builds on that adapter so the message can travel in an Android Parcel. Instances are never
 * changed in place; copy returns a new instance, and equals, hashCode and toString all read the
 * same four values.
 */
package com.jalsazo.lib.scommon

import android.os.Parcelable

import strings.StringDecoder

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Every constructor argument defaults to empty, so NotifyFilter() is a valid message whose
 * encoding has zero bytes, because empty repeated fields and empty unknown fields write nothing.
 */
class NotifyFilter(
  langs: List<String> = emptyList(),
  cous: List<String> = emptyList(),
  ver_range: List<VersionRange> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NotifyFilter, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
 )
 /**
  * The constructor list goes through Wire's immutableCopyOf before it is stored; the first
  * argument is a label given to that helper, not data of the message.
  */
 val langs: List<String> = immutableCopyOf(StringDecoder.decode("ngsla"), langs)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
 )
 val cous: List<String> = immutableCopyOf(StringDecoder.decode("usco"), cous)

  @field:WireField(
    tag = 3,
    adapter = "com.jalsazo.lib.scommon.VersionRange#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "verRange",
    schemaIndex = 2
 )
 val ver_range: List<VersionRange> = immutableCopyOf(StringDecoder.decode("r_rangeve"), ver_range)

  /**
   * This always throws, so no builder exists for this type; use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw 
      AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(122 - 2 % 122, 122)+"ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 122 - 2 % 122))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyFilter) return false
    // Unknown fields are compared first, so two filters with equal lists but different preserved
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (langs != other.langs) return false
    if (cous != other.cous) return false
    if (ver_range != other.ver_range) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a fold that
    // really ends at 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + its hash; for example, a running value of 2 and a
      // list hash of 5 give 2 * 37 + 5 = 79.
      result = result * 37 + langs.hashCode()
      result = result * 37 + cous.hashCode()
      result = result * 37 + ver_range.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each entry is added only when its list is non-empty, so an all-empty filter prints just the
    // prefix and postfix.
    if (langs.isNotEmpty()) result += "ngs=la".substring(4, 6)+"ngs=la".substring(0, 4)+sanitize(langs)
    if (cous.isNotEmpty()) result += "us=co".substring(3, 5)+"us=co".substring(0, 3)+sanitize(cous)
    if (ver_range.isNotEmpty()) result += "r_range=ve".substring(8, 10)+"r_range=ve".substring(0, 8)+ver_range
    return result.joinToString(separator = StringDecoder.decode(", "), prefix = StringDecoder.decode("tifyFilter{No"), postfix = StringDecoder.decode("}"))
  }

  fun copy(
    langs: List<String> = this.langs,
    cous: List<String> = this.cous,
    ver_range: List<VersionRange> = this.ver_range,
    unknownFields: ByteString = this.unknownFields,
  ): NotifyFilter = NotifyFilter(langs, cous, ver_range, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NotifyFilter> = object : ProtoAdapter<NotifyFilter>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyFilter::class, 
      "pe.googleapis.com/scommon.NotifyFilterty".substring(40 - 2 % 40, 40)+"pe.googleapis.com/scommon.NotifyFilterty".substring(0, 40 - 2 % 40), 
      Syntax.PROTO_3, 
      null, 
      "otobuf/api/common/common-net.protopr".substring(36 - 2 % 36, 36)+"otobuf/api/common/common-net.protopr".substring(0, 36 - 2 % 36)
    ) {
      // Empty lists add 0 bytes, so the size is the unknown-field byte count plus the tagged bytes
      // of every list element, matching what encode writes.
      override fun encodedSize(value: NotifyFilter): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.langs)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.cous)
        size += VersionRange.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ver_range)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NotifyFilter) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.langs)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.cous)
        VersionRange.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ver_range)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so this writes the unknown bytes first
      // and then the fields in descending tag order, giving the same byte layout as the forward
      // encode above.
      override fun encode(writer: ReverseProtoWriter, value: NotifyFilter) {
        writer.writeBytes(value.unknownFields)
        VersionRange.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ver_range)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.cous)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.langs)
      }

      override fun decode(reader: ProtoReader): NotifyFilter {
        val langs = mutableListOf<String>()
        val cous = mutableListOf<String>()
        val ver_range = mutableListOf<VersionRange>()
        // Each record with tag 1, 2 or 3 appends one element, so repeated occurrences build up in
        // wire order; any other tag is kept as raw bytes, which forEachTag returns as
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> langs.add(ProtoAdapter.STRING.decode(reader))
            2 -> cous.add(ProtoAdapter.STRING.decode(reader))
            3 -> ver_range.add(VersionRange.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyFilter(
          langs = langs,
          cous = cous,
          ver_range = ver_range,
          unknownFields = unknownFields
        )
      }

      // Only the VersionRange elements are redacted, each through its own adapter; both string
      // lists are kept as they are, and the unknown fields are dropped.
      override fun redact(value: NotifyFilter): NotifyFilter {
        return value.copy(
          ver_range = value.ver_range.redactElements(VersionRange.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }
    }

    // CREATOR is derived from ADAPTER, so parcelling relies on the same protobuf encoding and
    // decoding defined above.
    @JvmField
    val CREATOR: Parcelable.Creator<NotifyFilter> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
