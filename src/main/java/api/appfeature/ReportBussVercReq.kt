/*
 * Carries a proto3 request made of a device_id string, a ReportBussVercScene value and any unknown
 * fields from the wire. The companion ADAPTER converts it to and from bytes. encodedSize, both
 * encode paths and decode all treat a field equal to its default (empty string,
 * REPORT_BUSS_VERC_SCENE_NONE) as absent on the wire. equals and hashCode include unknownFields,
 * so two requests with the same known fields but different unknown bytes are not equal.
 */
package api.appfeature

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

public class ReportBussVercReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "deviceId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val device_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.appfeature.ReportBussVercScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val scene: ReportBussVercScene = ReportBussVercScene.REPORT_BUSS_VERC_SCENE_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportBussVercReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportBussVercReq) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (scene != other.scene) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result and 0 means not yet computed, so a value that hashes to 0
    // is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + scene.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // device_id goes through sanitize, while scene is printed by its own toString.
    result += """device_id=${sanitize(device_id)}"""
    result += """scene=$scene"""
    return result.joinToString(prefix = "ReportBussVercReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    device_id: String = this.device_id,
    scene: ReportBussVercScene = this.scene,
    unknownFields: ByteString = this.unknownFields,
  ): ReportBussVercReq = ReportBussVercReq(device_id, scene, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportBussVercReq> = object : ProtoAdapter<ReportBussVercReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportBussVercReq::class, 
      "type.googleapis.com/" + "api." + "appfeature.ReportBussVercReq", 
      Syntax.PROTO_3, 
      null, 
      "api/client.proto"
    ) {
      override fun encodedSize(`value`: ReportBussVercReq): Int {
        var size = value.unknownFields.size
        // These tests must match the ones in encode, or the reported size will differ from the
        // bytes written. For example, device_id "ab" adds 1 key byte, 1 length byte and 2 data
        // bytes, 4 in all.
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        if (value.scene != ReportBussVercScene.REPORT_BUSS_VERC_SCENE_NONE)
            size += ReportBussVercScene.ADAPTER.encodedSizeWithTag(2, value.scene)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportBussVercReq) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.scene != ReportBussVercScene.REPORT_BUSS_VERC_SCENE_NONE)
            ReportBussVercScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        // Unknown fields are written after the known ones, so a decoded message re-encodes with
        // its unrecognised tags kept.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReportBussVercReq) {
        // A reverse writer fills from the end, so fields are emitted in reverse here to come out
        // as tag 1, tag 2, then unknown fields, the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.scene != ReportBussVercScene.REPORT_BUSS_VERC_SCENE_NONE)
            ReportBussVercScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      override fun decode(reader: ProtoReader): ReportBussVercReq {
        // These defaults stand for tags missing from the input; if a tag repeats, the last value
        // read wins.
        var device_id: String = ""
        var scene: ReportBussVercScene = ReportBussVercScene.REPORT_BUSS_VERC_SCENE_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              scene = ReportBussVercScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportBussVercReq(
          device_id = device_id,
          scene = scene,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; device_id and scene are carried over unchanged.
      override fun redact(`value`: ReportBussVercReq): ReportBussVercReq = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }
  }
}
