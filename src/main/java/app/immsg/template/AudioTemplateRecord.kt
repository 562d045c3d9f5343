/*
 * Holds one audio template record as an immutable proto3 message: a string type, an optional
 * nested Audio, a string text and an int status, plus unrecognized bytes kept from the wire. The
 * companion ADAPTER does all binary work. encodedSize must predict exactly what either encode
 * method writes, decode rebuilds an instance from a ProtoReader, and redact prepares a copy for
 * logging. Fields at their proto3 defaults (empty string, 0, null) are never written, so a default
 * field and an absent one decode alike. New values come only from copy, because newBuilder always
 * throws.
 */
package app.immsg.template

import app.immsg.Audio
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

class AudioTemplateRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.hiiu.api.immsg.Audio#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val audio: Audio? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val text: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val status: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AudioTemplateRecord, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AudioTemplateRecord) return false
    // Unknown bytes take part in equality, so records with the same four fields but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (audio != other.audio) return false
    if (text != other.text) return false
    if (status != other.status) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base Message field, where 0 means not computed yet; it combines
    // the same fields that equals checks.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (audio?.hashCode() ?: 0)
      result = result * 37 + text.hashCode()
      result = result * 37 + status.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=${sanitize(type)}"""
    // audio is left out when null, while the strings are sanitized and shown even when empty, as
    // is status 0.
    if (audio != null) result += """audio=$audio"""
    result += """text=${sanitize(text)}"""
    result += """status=$status"""
    return result.joinToString(prefix = "AudioTemplateRecord{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: String = this.type,
    audio: Audio? = this.audio,
    text: String = this.text,
    status: Int = this.status,
    unknownFields: ByteString = this.unknownFields,
  ): AudioTemplateRecord = AudioTemplateRecord(type, audio, text, status, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AudioTemplateRecord> =
        object : ProtoAdapter<AudioTemplateRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      AudioTemplateRecord::class, 
      "type.googleapis.com/api.imtemplate.AudioTemplateRecord", 
      PROTO_3, 
      null, 
      "api/im_template.proto"
    ) {
      // Example: type "ab" costs a key byte, a length byte and two data bytes, 4 in all; status
      // 300 costs a key byte and a two-byte varint, 3; a negative status costs 11, since int32
      // sign-extends to a ten-byte varint.
      override fun encodedSize(`value`: AudioTemplateRecord): Int {
        var size = value.unknownFields.size
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        if (value.audio != null) size += Audio.ADAPTER.encodedSizeWithTag(2, value.audio)
        if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.text)
        if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.status)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: AudioTemplateRecord) {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        if (value.audio != null) Audio.ADAPTER.encodeWithTag(writer, 2, value.audio)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.status)
        // Unknown bytes follow the known fields so data from a newer schema survives a decode and
        // re-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills from the end, so the calls run in reverse to give the same layout as the
      // forward encode: tags 1 to 4, then unknown bytes.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, `value`: AudioTemplateRecord) {
        writer.writeBytes(value.unknownFields)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.status)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text)
        if (value.audio != null) Audio.ADAPTER.encodeWithTag(writer, 2, value.audio)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): AudioTemplateRecord {
        var type: String = ""
        var audio: Audio? = null
        var text: String = ""
        var status: Int = 0
        // Each tag read runs the lambda, and tags sent to readUnknownField come back as the
        // returned bytes. A repeated tag, including tag 2, replaces the earlier value, and a
        // missing tag leaves its default.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> audio = Audio.ADAPTER.decode(reader)
            3 -> text = ProtoAdapter.STRING.decode(reader)
            4 -> status = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AudioTemplateRecord(
          type = type,
          audio = audio,
          text = text,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Keeps type, text and status unchanged, redacts audio through its own adapter and drops the
      // unknown bytes.
      override fun redact(`value`: AudioTemplateRecord): AudioTemplateRecord =
          value.copy(
        audio = value.audio?.let(Audio.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
