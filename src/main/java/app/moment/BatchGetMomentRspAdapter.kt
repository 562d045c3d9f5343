/*
 * Reads and writes `BatchGetMomentRsp`, whose only field is the map on tag 1. Map entries are
 * sized, encoded and decoded through a map adapter that `MomentMapAdapterProvider` builds on first
 * use. That adapter is then reused for the life of this adapter instance.
 */
package app.moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.redactElements
import okio.ByteString
import kotlin.reflect.KClass

public class BatchGetMomentRspAdapter(
  fieldEncoding: FieldEncoding, 
  type: KClass<BatchGetMomentRsp>, 
  syntax: Syntax
) : ProtoAdapter<BatchGetMomentRsp>(fieldEncoding = fieldEncoding, type =
    type, typeUrl =
    "type.googleapis.com/comm.api.moment.BatchGetMomentRsp", syntax = syntax, identity =
    null, sourceFile = "protobuf/api/moment/moment-api.proto") {
  /**
   * Created lazily, so `CameraController.ADAPTER` is first touched on the first size, encode or
   * decode call rather than when this adapter is constructed.
   */
  private val momentMapAdapter: Lazy<ProtoAdapter<Map<Long, CameraController>>> =
      lazy(MomentMapAdapterProvider)

  override fun encodedSize(`value`: BatchGetMomentRsp): Int {
    var size = value.unknownFields.size
    size += momentMapAdapter.value.encodedSizeWithTag(1, value.moment_map)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: BatchGetMomentRsp) {
    momentMapAdapter.value.encodeWithTag(writer, 1, value.moment_map)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Unknown bytes go first because the reverse writer prepends, leaving them after the map in the
   * final output, as in the forward `encode`.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: BatchGetMomentRsp) {
    writer.writeBytes(value.unknownFields)
    momentMapAdapter.value.encodeWithTag(writer, 1, value.moment_map)
  }

  override fun decode(reader: ProtoReader): BatchGetMomentRsp {
    val moment_map = mutableMapOf<Long, CameraController>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Each tag-1 record is decoded and merged with `putAll`, so entries collect across
        // records. When a key repeats, the later entry wins.
        1 -> moment_map.putAll(momentMapAdapter.value.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return BatchGetMomentRsp(
      moment_map = moment_map,
      unknownFields = unknownFields
    )
  }

  /**
   * Each map value is redacted with `CameraController.ADAPTER` and unknown bytes are dropped; the
   * keys are kept as they are.
   */
  override fun redact(`value`: BatchGetMomentRsp): BatchGetMomentRsp = BatchGetMomentRsp(
    moment_map = value.moment_map.redactElements(CameraController.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
