/*
 * Models a proto3 request pairing a live id string with a LiveSidebarUseType, serialised by the
 * companion ADAPTER as tag 1 and tag 2. Values equal to the proto3 defaults, the empty string and
 * LIVE_SIDEBAR_USE_TYPE_NONE, are omitted when writing and restored when reading, so an
 * all-default message encodes to just its unknownFields. The decoder parks unrecognised tags and
 * unmapped enum numbers in unknownFields, which equals, hashCode and encode all take into account.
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

class GetLiveSidebarUseReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "liveId",
    schemaIndex = 0,
  )
  val live_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.live.LiveSidebarUseType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "useType",
    schemaIndex = 1,
  )
  val use_type: LiveSidebarUseType = LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetLiveSidebarUseReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality needs matching unknownFields as well as matching declared fields, so two requests
   * with the same live_id and use_type can still differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetLiveSidebarUseReq) return false
    if (unknownFields != other.unknownFields) return false
    if (live_id != other.live_id) return false
    if (use_type != other.use_type) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds each part into the running value as result * 37 + part hash, starting from the
      // unknownFields hash.
      result = result * 37 + live_id.hashCode()
      result = result * 37 + use_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each entry is a decoded label joined to the value; live_id goes through sanitize first,
    // while use_type uses its own toString.
    result += StringDecoder.decode("ve_id=li") + sanitize(live_id)
    result += StringDecoder.decode("e_type=us") + use_type
    return result.joinToString(prefix = StringDecoder.decode("tLiveSidebarUseReq{Ge"),
        separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  /**
   * Only unknownFields can be swapped; redact uses this to clear them while keeping both declared
   * fields.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): GetLiveSidebarUseReq =
      GetLiveSidebarUseReq(live_id, use_type, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetLiveSidebarUseReq> = object :
        ProtoAdapter<GetLiveSidebarUseReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetLiveSidebarUseReq::class, 
      "type.googleapis.com/api.live.GetLiveSidebarUseReq", 
      Syntax.PROTO_3, 
      null, 
      "api/live.proto"
    ) {
      override fun encodedSize(`value`: GetLiveSidebarUseReq): Int {
        var size = value.unknownFields.size
        // Must apply the same default checks as encode, since the computed size is what gets
        // written as the length prefix when this message is embedded.
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
        if (value.use_type != LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE) size +=
            LiveSidebarUseType.ADAPTER.encodedSizeWithTag(2, value.use_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetLiveSidebarUseReq) {
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
        if (value.use_type != LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE) LiveSidebarUseType.ADAPTER.encodeWithTag(writer,
            2, value.use_type)
        writer.writeBytes(value.unknownFields)
      }

      // Emitted back to front for the reverse writer: unknownFields, then tag 2, then tag 1, which
      // reads front to back as tag 1, tag 2, unknownFields.
      override fun encode(writer: ReverseProtoWriter, `value`: GetLiveSidebarUseReq) {
        writer.writeBytes(value.unknownFields)
        if (value.use_type != LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE) LiveSidebarUseType.ADAPTER.encodeWithTag(writer,
            2, value.use_type)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
      }

      override fun decode(reader: ProtoReader): GetLiveSidebarUseReq {
        var use_type: LiveSidebarUseType = LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE
        var live_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> live_id = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              use_type = LiveSidebarUseType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // If the enum has no constant for the number read, such as 7, use_type keeps its
              // earlier value and the number is stored as a raw varint under tag 2, so re-encoding
              // keeps it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GetLiveSidebarUseReq(
          live_id = live_id,
          use_type = use_type,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: GetLiveSidebarUseReq): GetLiveSidebarUseReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
