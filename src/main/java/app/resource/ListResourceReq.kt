/*
 * Defines a proto3 request message with no declared fields; its only state is unrecognized bytes,
 * which the ADAPTER reads and writes verbatim.
 */
package app.resource

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class ListResourceReq(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ListResourceReq, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListResourceReq) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed on every call from the unknown bytes alone, with no caching, matching what equals
   * compares.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun newBuilder(): Nothing {
    val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
      .substring(0, 120)
    val s1 = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
      .substring(120, 122) + s
    throw AssertionError(s1)
  }

  override fun toString(): String {
    // Rotated text: the tail slice goes in front of the head slice
    val i = 17 - 2 % 17
    val s = "stResourceReq{}Li".substring(0, i)
    return "stResourceReq{}Li".substring(i, 17) + s
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListResourceReq> = object : ProtoAdapter<ListResourceReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListResourceReq::class, 
      "type.googleapis.com/api.resource.ListResourceReq", 
      Syntax.PROTO_3, 
      null, 
      "api/resource.proto"
    ) {
      // The encoded size is just the length of the preserved unknown bytes.
      override fun encodedSize(`value`: ListResourceReq): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListResourceReq) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ListResourceReq) {
        // With only one piece of output, forward and reverse writing produce the same bytes.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ListResourceReq {
        // Every tag counts as unknown and is kept, so any fields the sender included are passed
        // along on re-encoding.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return ListResourceReq(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves an empty message.
      override fun redact(`value`: ListResourceReq): ListResourceReq = ListResourceReq(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
