/*
 * Models a proto3 request holding only a live id string, encoded by the companion ADAPTER as tag
 * 1. An empty live_id is treated as the default and never written, so a request with an empty
 * live_id and no unknownFields encodes to zero bytes. Every other tag met while decoding is kept
 * verbatim in unknownFields and written back after live_id.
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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

import strings.StringDecoder

class GetLiveToolboxVisibleEntryReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "liveId",
    schemaIndex = 0,
  )
  val live_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetLiveToolboxVisibleEntryReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetLiveToolboxVisibleEntryReq) return false
    if (unknownFields != other.unknownFields) return false
    if (live_id != other.live_id) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in super.hashCode, with 0 marking not yet computed; the result is
    // unknownFields.hashCode() * 37 + live_id.hashCode().
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + live_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("ve_id=li") + sanitize(live_id)
    return result.joinToString(prefix = StringDecoder.decode("tLiveToolboxVisibleEntryReq{Ge"),
        separator = ", ", postfix = StringDecoder.decode("}"))
  }

  fun copy(unknownFields: ByteString = this.unknownFields): GetLiveToolboxVisibleEntryReq =
      GetLiveToolboxVisibleEntryReq(live_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetLiveToolboxVisibleEntryReq> = object :
        ProtoAdapter<GetLiveToolboxVisibleEntryReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetLiveToolboxVisibleEntryReq::class, 
      "type.googleapis.com/api.live.GetLiveToolboxVisibleEntryReq", 
      Syntax.PROTO_3, 
      null, 
      "api/live.proto"
    ) {
      override fun encodedSize(`value`: GetLiveToolboxVisibleEntryReq): Int {
        var size = value.unknownFields.size
        // Adds nothing for an empty live_id, matching encode, which writes nothing in that case.
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetLiveToolboxVisibleEntryReq) {
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
        writer.writeBytes(value.unknownFields)
      }

      // Uses the reverse of the forward encode's order because the reverse writer prepends, giving
      // identical bytes either way.
      override fun encode(writer: ReverseProtoWriter, `value`: GetLiveToolboxVisibleEntryReq) {
        writer.writeBytes(value.unknownFields)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
      }

      override fun decode(reader: ProtoReader): GetLiveToolboxVisibleEntryReq {
        var live_id: String = ""
        // forEachTag walks every tag to the end of the message and returns the bytes gathered by
        // readUnknownField; a repeated tag 1 keeps the last string.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> live_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetLiveToolboxVisibleEntryReq(
          live_id = live_id,
          unknownFields = unknownFields
        )
      }

      // Strips only unknownFields; live_id is kept as is.
      override fun redact(`value`: GetLiveToolboxVisibleEntryReq): GetLiveToolboxVisibleEntryReq =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
