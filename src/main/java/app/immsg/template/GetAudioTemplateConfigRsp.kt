/*
 * Bundles two ordered lists as a proto3 response message: audio template configs under tag 1 and
 * audio template records under tag 2. Both constructor lists pass through immutableCopyOf into
 * read-only List properties. The companion ADAPTER walks them element by element: each element is
 * written under its own tag, decode appends one element per tag it meets, and redact applies each
 * element type's own adapter. An empty list writes nothing and prints nothing.
 */
package app.immsg.template

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import java.io.IOException

class GetAudioTemplateConfigRsp(
  config_list: List<AudioTemplateConfig> = emptyList(),
  record: List<AudioTemplateRecord> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAudioTemplateConfigRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * jsonName gives the JSON form configList, while the Kotlin property keeps the snake_case name.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.hiiu.api.imtemplate.AudioTemplateConfig#ADAPTER",
    jsonName = "configList",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  val config_list: List<AudioTemplateConfig> = immutableCopyOf("config_list", config_list)

  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.hiiu.api.imtemplate.AudioTemplateRecord#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  val record: List<AudioTemplateRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAudioTemplateConfigRsp) return false
    // Lists compare element by element in order, so the same entries in a different order are not
    // equal.
    if (unknownFields != other.unknownFields) return false
    if (config_list != other.config_list) return false
    if (record != other.record) return false
    return true
  }

  /**
   * Same cached-hash scheme as the other messages: 0 means not computed yet.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + config_list.hashCode()
      result = result * 37 + record.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are omitted, so a default response prints as GetAudioTemplateConfigRsp{}.
    if (config_list.isNotEmpty()) result += """config_list=$config_list"""
    if (record.isNotEmpty()) result += """record=$record"""
    return result.joinToString(prefix = "GetAudioTemplateConfigRsp{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    config_list: List<AudioTemplateConfig> = this.config_list,
    record: List<AudioTemplateRecord> = this.record,
    unknownFields: ByteString = this.unknownFields,
  ): GetAudioTemplateConfigRsp = GetAudioTemplateConfigRsp(config_list, record, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetAudioTemplateConfigRsp> =
        object : ProtoAdapter<GetAudioTemplateConfigRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAudioTemplateConfigRsp::class, 
      "type.googleapis.com/api.imtemplate.GetAudioTemplateConfigRsp", 
      PROTO_3, 
      null, 
      "api/im_template.proto"
    ) {
      // Each list element adds its own key and body. Example: two records whose bodies are 4 and 0
      // bytes add (1+1+4)+(1+1+0) = 8 bytes, counting key, length prefix and body for each, while
      // an empty list adds 0.
      override fun encodedSize(`value`: GetAudioTemplateConfigRsp): Int {
        var size = value.unknownFields.size
        size += AudioTemplateConfig.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.config_list)
        size += AudioTemplateRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value.record)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: GetAudioTemplateConfigRsp) {
        AudioTemplateConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.config_list)
        AudioTemplateRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.record)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, `value`: GetAudioTemplateConfigRsp) {
        // Lists are written in reverse tag order so the back-to-front writer leaves config entries
        // before record entries, with unknown bytes last.
        writer.writeBytes(value.unknownFields)
        AudioTemplateRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.record)
        AudioTemplateConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.config_list)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): GetAudioTemplateConfigRsp {
        // These are mutable accumulators. Entries of the two tags may arrive interleaved, and each
        // list keeps the arrival order of its own tag.
        val configList = mutableListOf<AudioTemplateConfig>()
        val record = mutableListOf<AudioTemplateRecord>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> configList.add(AudioTemplateConfig.ADAPTER.decode(reader))
            2 -> record.add(AudioTemplateRecord.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAudioTemplateConfigRsp(
          config_list = configList,
          record = record,
          unknownFields = unknownFields
        )
      }

      // Redacts every element of both lists through its type's adapter and drops this message's
      // unknown bytes; element order and count stay the same.
      override fun redact(`value`: GetAudioTemplateConfigRsp): GetAudioTemplateConfigRsp =
          value.copy(
        config_list = value.config_list.redactElements(AudioTemplateConfig.ADAPTER),
        record = value.record.redactElements(AudioTemplateRecord.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
