/*
 * Maps anchor keys (strings) to int32 values, carried as map field tag 1 of a proto3 message. The
 * companion adapter builds one Wire map adapter lazily and shares it across sizing, both encode
 * paths and decode. Decoding merges each tag-1 entry record into a mutable map and keeps
 * unrecognised tags as unknownFields. The constructor then stores a read-only copy of that map.
 * Equality, the cached hash and redaction follow the same pattern as the request messages.
 */
package anchor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

class BatchGetAnchorStatusRsp(
  anchor_status_map: Map<String, Int> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BatchGetAnchorStatusRsp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "anchorStatusMap",
    schemaIndex = 0,
  )
  /**
   * An empty map is the default and encodes to nothing.
   */
  public val anchor_status_map: Map<String, Int> = immutableCopyOf("anchor_status_map",
      anchor_status_map)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so instances come only from the constructor, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchGetAnchorStatusRsp) return false
    if (unknownFields != other.unknownFields) return false
    // Map equality compares entries and ignores iteration order.
    if (anchor_status_map != other.anchor_status_map) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks "not yet computed", so a genuine zero hash is recalculated on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + anchor_status_map.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The map is printed with its own toString, without sanitize, and is left out entirely when
    // empty.
    if (anchor_status_map.isNotEmpty()) result += """anchor_status_map=$anchor_status_map"""
    return result.joinToString(prefix = "BatchGetAnchorStatusRsp{", separator = ", ", postfix = "}")
  }

  /**
   * Only unknownFields can be replaced; the map is reused as is.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields):
      BatchGetAnchorStatusRsp = BatchGetAnchorStatusRsp(anchor_status_map, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BatchGetAnchorStatusRsp> =
        object : ProtoAdapter<BatchGetAnchorStatusRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatchGetAnchorStatusRsp::class, 
      "type.googleapis.com/api.anchor.BatchGetAnchorStatusRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/anchor.proto"
    ) {
      // Created on first use and reused afterwards; each entry is encoded as a nested message with
      // the key at tag 1 and the value at tag 2.
      private val ProtoAdapterMap by lazy {
          ProtoAdapter.Companion.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32) }
      
      public override fun encodedSize(`value`: BatchGetAnchorStatusRsp): Int {
        var size = value.unknownFields.size
        // Each entry is its own length-delimited tag-1 record: "a" to 1 is key 3 bytes + value 2
        // bytes = 5-byte body, plus tag and length bytes = 7 bytes.
        size += ProtoAdapterMap.encodedSizeWithTag(1, value.anchor_status_map)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BatchGetAnchorStatusRsp): Unit {
        ProtoAdapterMap.encodeWithTag(writer, 1, value.anchor_status_map)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: BatchGetAnchorStatusRsp):
          Unit {
        writer.writeBytes(value.unknownFields)
        // Unknown bytes go first because the reverse writer builds its output back to front, which
        // keeps byte order identical to the forward encode.
        ProtoAdapterMap.encodeWithTag(writer, 1, value.anchor_status_map)
      }

      public override fun decode(reader: ProtoReader): BatchGetAnchorStatusRsp {
        val anchor_status_map = mutableMapOf<String, Int>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each record decodes to a one-entry map, and putAll lets a key seen again overwrite
            // its earlier value, so the last occurrence wins.
            1 -> anchor_status_map.putAll(ProtoAdapterMap.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BatchGetAnchorStatusRsp(
          anchor_status_map = anchor_status_map,
          unknownFields = unknownFields
        )
      }

      // Drops only unknown bytes; the map stays because the field is not marked as redacted.
      public override fun redact(`value`: BatchGetAnchorStatusRsp): BatchGetAnchorStatusRsp =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
