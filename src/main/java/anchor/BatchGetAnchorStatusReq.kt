/*
 * Holds a list of anchor uid strings as repeated field tag 1 of a proto3 message, and serializes
 * it through the companion ProtoAdapter. The adapter's decode gathers each tag-1 string into a
 * mutable list and keeps any other tag as raw unknownFields bytes. Both go to the constructor,
 * which stores the list as a read-only copy. The two encode paths write the same bytes in the same
 * order, and hashCode is computed once and cached in the base Message.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class BatchGetAnchorStatusReq(
  anchor_uids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BatchGetAnchorStatusReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "anchorUids",
    schemaIndex = 0,
  )
  /**
   * An empty list is the proto3 default and adds nothing to the encoded size or output.
   */
  public val anchor_uids: List<String> = immutableCopyOf("anchor_uids", anchor_uids)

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
    if (other !is BatchGetAnchorStatusReq) return false
    // Unknown bytes take part in equality, so two requests with the same uids but different
    // unrecognised fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (anchor_uids != other.anchor_uids) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // A cached value of 0 means the hash has not been computed yet, so a hash that really is 0 is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + anchor_uids.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty request prints as BatchGetAnchorStatusReq{}.
    if (anchor_uids.isNotEmpty()) result += """anchor_uids=${sanitize(anchor_uids)}"""
    return result.joinToString(prefix = "BatchGetAnchorStatusReq{", separator = ", ", postfix = "}")
  }

  /**
   * Only unknownFields can be replaced; anchor_uids is carried over unchanged.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): BatchGetAnchorStatusReq =
      BatchGetAnchorStatusReq(anchor_uids, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BatchGetAnchorStatusReq> =
        object : ProtoAdapter<BatchGetAnchorStatusReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatchGetAnchorStatusReq::class, 
      "type.googleapis.com/api.anchor.BatchGetAnchorStatusReq", 
      Syntax.PROTO_3, 
      null, 
      "api/anchor.proto"
    ) {
      public override fun encodedSize(`value`: BatchGetAnchorStatusReq): Int {
        var size = value.unknownFields.size
        // Strings are never packed: each uid becomes its own tag-1 record, so the uid "ab" costs 1
        // tag byte + 1 length byte + 2 = 4 bytes.
        size += STRING.asRepeated().encodedSizeWithTag(1, value.anchor_uids)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BatchGetAnchorStatusReq): Unit {
        STRING.asRepeated().encodeWithTag(writer, 1, value.anchor_uids)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: BatchGetAnchorStatusReq):
          Unit {
        // ReverseProtoWriter fills its output from the back, so writing unknown bytes first and
        // field 1 second gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        STRING.asRepeated().encodeWithTag(writer, 1, value.anchor_uids)
      }

      public override fun decode(reader: ProtoReader): BatchGetAnchorStatusReq {
        val anchor_uids = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 occurrence appends one string in wire order, and duplicate uids are
            // kept.
            1 -> anchor_uids.add(STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BatchGetAnchorStatusReq(
          anchor_uids = anchor_uids,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown bytes, because anchor_uids is not marked as redacted.
      public override fun redact(`value`: BatchGetAnchorStatusReq): BatchGetAnchorStatusReq =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
