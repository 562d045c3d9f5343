/*
 * Models a proto3 response carrying a list of LiveToolboxSwitch messages as repeated tag 1,
 * serialised by the companion ADAPTER. Each element is written as its own tag 1 record, and
 * decoding appends one element per record in the order they appear, so list order survives a round
 * trip. Unrecognised tags go to unknownFields and are written back unchanged, while redact also
 * redacts every element.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements

import okio.ByteString

import strings.StringDecoder

class GetLiveToolboxVisibleEntryRsp(
  switch_list: List<LiveToolboxSwitch> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetLiveToolboxVisibleEntryRsp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.live.LiveToolboxSwitch#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "switchList",
    schemaIndex = 0,
  )
  /**
   * Stored via Wire's immutableCopyOf, so the message does not hold the caller's list, such as the
   * mutable list the decoder fills.
   */
  val switch_list: List<LiveToolboxSwitch> = immutableCopyOf("switch_list", switch_list)

  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetLiveToolboxVisibleEntryRsp) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares element by element, so two lists holding the same switches in a
    // different order are unequal.
    if (switch_list != other.switch_list) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + switch_list.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list adds no entry, so an empty response prints only the prefix and suffix.
    if (switch_list.isNotEmpty()) result += """switch_list=$switch_list"""
    return result.joinToString(prefix = StringDecoder.decode("tLiveToolboxVisibleEntryRsp{Ge"),
        separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetLiveToolboxVisibleEntryRsp> = object :
        ProtoAdapter<GetLiveToolboxVisibleEntryRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetLiveToolboxVisibleEntryRsp::class, 
      "type.googleapis.com/api.live.GetLiveToolboxVisibleEntryRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/live.proto"
    ) {
      override fun encodedSize(`value`: GetLiveToolboxVisibleEntryRsp): Int {
        var size = value.unknownFields.size
        // No default check is needed here: the repeated adapter sizes each element together with
        // its tag, and an empty list adds 0.
        size += LiveToolboxSwitch.ADAPTER.asRepeated().encodedSizeWithTag(1, value.switch_list)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetLiveToolboxVisibleEntryRsp) {
        LiveToolboxSwitch.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.switch_list)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetLiveToolboxVisibleEntryRsp) {
        writer.writeBytes(value.unknownFields)
        LiveToolboxSwitch.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.switch_list)
      }

      override fun decode(reader: ProtoReader): GetLiveToolboxVisibleEntryRsp {
        val switch_list = mutableListOf<LiveToolboxSwitch>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 record adds one element, so three records in a row give a three-element
            // list.
            1 -> switch_list.add(LiveToolboxSwitch.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetLiveToolboxVisibleEntryRsp(
          switch_list = switch_list,
          unknownFields = unknownFields
        )
      }

      // Unlike the request messages, redact also passes every element through
      // LiveToolboxSwitch.ADAPTER's redaction, building a fresh response with no unknownFields.
      override fun redact(`value`: GetLiveToolboxVisibleEntryRsp): GetLiveToolboxVisibleEntryRsp =
          GetLiveToolboxVisibleEntryRsp(
        switch_list = value.switch_list.redactElements(LiveToolboxSwitch.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
