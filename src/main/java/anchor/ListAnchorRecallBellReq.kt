/*
 * Models a proto3 message that declares no fields, so an instance carries only the bytes of fields
 * it does not know. Its adapter writes those bytes back unchanged and reads every incoming tag
 * into them. A default instance therefore encodes to zero bytes and decodes from an empty input.
 * Equality and hashing depend only on those bytes.
 */
package anchor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class ListAnchorRecallBellReq(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListAnchorRecallBellReq, Nothing>(ADAPTER, unknownFields) {

  /**
   * There is no builder, and every call throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw
        AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
      .substring(120, 122) +
      "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(0, 120))

  /**
   * With no declared fields, two instances are equal exactly when their unknown bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListAnchorRecallBellReq) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached; it is recomputed from unknownFields on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Returns a constant: 25 - 2 % 25 evaluates to 23, because % binds tighter than -, so the text
   * is characters 23 to 25 followed by characters 0 to 23 of the literal.
   */
  override fun toString(): String = "stAnchorRecallBellReq{}Li".substring(25 - 2 % 25, 25) +
      "stAnchorRecallBellReq{}Li".substring(0, 25 - 2 % 25)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListAnchorRecallBellReq> = object :
        ProtoAdapter<ListAnchorRecallBellReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListAnchorRecallBellReq::class, 
      "ty" + "pe.googleapis.com/api.anchor.ListAnchorRecallBellReq",
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/anchor.proto"
    ) {
      // The size is just the number of retained unknown bytes, which is 0 for a default instance.
      override fun encodedSize(value: ListAnchorRecallBellReq): Int {
        var size = value.unknownFields.size
        return size
      }

      // All output is the retained unknown bytes, written unchanged.
      override fun encode(writer: ProtoWriter, value: ListAnchorRecallBellReq) {
        writer.writeBytes(value.unknownFields)
      }

      // Identical to the forward encoder, since there is only a single block to write.
      override fun encode(writer: ReverseProtoWriter, value: ListAnchorRecallBellReq) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is passed to readUnknownField, so all input is kept as unknown bytes.
      override fun decode(reader: ProtoReader): ListAnchorRecallBellReq {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ListAnchorRecallBellReq(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves nothing, producing an instance that encodes to zero bytes.
      override fun redact(value: ListAnchorRecallBellReq): ListAnchorRecallBellReq = ListAnchorRecallBellReq(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for the Java-serializable Message base.
    private const val serialVersionUID: Long = 0L
  }
}
