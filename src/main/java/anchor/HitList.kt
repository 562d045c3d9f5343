/*
 * Wraps a repeated list of AnchorRecallBell messages as a proto3 Wire message, and its companion
 * ADAPTER does all sizing, encoding, decoding and redaction. The constructor keeps a copy of the
 * list plus any unknown field bytes, and equals, hashCode and the adapter all use both. Decoding
 * appends every tag-1 record in wire order and keeps other tags as unknown fields, so re-encoding
 * writes them back. newBuilder always throws, so a changed message can only be made by
 * constructing a new one.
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
import com.squareup.wire.`internal`.redactElements
import okio.ByteString
import text.StringCodec

public class HitList(
  list: List<AnchorRecallBell> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HitList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.anchor.AnchorRecallBell#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stores an unmodifiable copy, so changing the caller's list afterwards leaves this message
   * unchanged.
   */
  public val list: List<AnchorRecallBell> = immutableCopyOf("list", list)

  /**
   * Always throws, which is why the return type is Nothing and no builder can ever be obtained.
   */
  override fun newBuilder(): Nothing {
    // The message text is kept rotated by two characters.
    val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HitList) return false
    // Unknown bytes count toward equality, so two lists that match but carry different
    // unrecognized fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that truly works
    // out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + list.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list adds nothing, so an empty message prints only the prefix and postfix.
    if (list.isNotEmpty()) result += """list=$list"""
    return result.joinToString(
      prefix = StringCodec.decode("stAnchorRecallBellRsp{Li"),
      separator = StringCodec.decode(", "),
      postfix = StringCodec.decode("}")
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HitList> = object : ProtoAdapter<HitList>(
      FieldEncoding.LENGTH_DELIMITED, 
      HitList::class, 
      "ty"+"pe.googleapis.com/api.anchor.ListAnchorRecallBellRsp", 
      Syntax.PROTO_3, 
      null, 
      "ap"+"i/anchor.proto"
    ) {
      override fun encodedSize(`value`: HitList): Int {
        var size = value.unknownFields.size
        // Each element is sized as its own tag-1 length-delimited record, and an empty list adds
        // 0.
        size += AnchorRecallBell.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: HitList) {
        AnchorRecallBell.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backwards, so the unknown bytes are written
      // first to land last, giving the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: HitList) {
        writer.writeBytes(value.unknownFields)
        AnchorRecallBell.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
      }

      override fun decode(reader: ProtoReader): HitList {
        val list = mutableListOf<AnchorRecallBell>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence appends, so element order and duplicates are kept.
            1 -> list.add(AnchorRecallBell.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return HitList(
          list = list,
          unknownFields = unknownFields
        )
      }

      // Redacts every element with its own adapter and drops all unknown fields.
      override fun redact(`value`: HitList): HitList = HitList(
        list = value.list.redactElements(AnchorRecallBell.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
