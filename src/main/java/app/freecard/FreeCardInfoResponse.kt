/*
 * Holds a protobuf response with a repeated list of FreeCardDetail messages under tag 1, plus any
 * unrecognized fields kept as raw bytes, and converts it to and from the wire format through the
 * companion ADAPTER. Decoding adds each tag-1 element to a list and passes every other tag to the
 * reader's unknown-field handling. Encoding writes the list and then writes the unknown bytes
 * back, so fields outside this schema survive a round trip. Equality and hashing both cover the
 * list and the unknown fields, and the hash is cached after it is first computed.
 */
package app.freecard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import text.StringDecoder

public class FreeCardInfoResponse(
  list: List<FreeCardDetail> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FreeCardInfoResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.freecard.FreeCardDetail#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Wire's immutableCopyOf keeps a read-only copy, so later changes to the caller's list do not
   * alter this message.
   */
  public val list: List<FreeCardDetail> = immutableCopyOf("list", list)

  /**
   * No builder exists for this message, so every call to newBuilder throws an AssertionError
   * instead of returning a builder.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FreeCardInfoResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of zero means the hash has not been computed yet, so a message whose real
    // hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + list.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no entries prints only the prefix and the
    // postfix.
    if (list.isNotEmpty()) result += """list=$list"""
    return result.joinToString(prefix = StringDecoder.decode("tFakeVideoCardInfoRsp{Ge"),
        postfix = StringDecoder.decode("}"), separator = StringDecoder.decode(", "))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FreeCardInfoResponse> = object :
        ProtoAdapter<FreeCardInfoResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      FreeCardInfoResponse::class, 
      "ty" + "pe.googleapis.com/api.hiiu.GetFakeVideoCardInfoRsp", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/free_card.proto"
    ) {
      public override fun encodedSize(`value`: FreeCardInfoResponse): Int {
        var size = value.unknownFields.size
        // The repeated adapter adds the tag and length prefix of each element, so an empty list
        // adds no bytes to the size.
        size += FreeCardDetail.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FreeCardInfoResponse) {
        FreeCardDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the unknown fields are written first
      // here and end up after the list, the same byte order the forward encoder produces.
      public override fun encode(writer: ReverseProtoWriter, `value`: FreeCardInfoResponse) {
        writer.writeBytes(value.unknownFields)
        FreeCardDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
      }

      public override fun decode(reader: ProtoReader): FreeCardInfoResponse {
        var list = mutableListOf<FreeCardDetail>()
        // forEachTag runs the block once per field and returns the bytes collected by
        // readUnknownField. Each tag-1 occurrence appends one element, so the entries keep their
        // order on the wire.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> list.add(FreeCardDetail.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FreeCardInfoResponse(
          list = list,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted through FreeCardDetail's adapter, and the unknown fields are
      // dropped because their contents cannot be inspected.
      public override fun redact(`value`: FreeCardInfoResponse): FreeCardInfoResponse = FreeCardInfoResponse(
        list =
            value.list.redactElements(FreeCardDetail.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
