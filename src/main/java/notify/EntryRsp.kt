/*
 * Models an immutable proto3 message of two 32-bit integers and a boolean, with a companion
 * ProtoAdapter that converts it to and from the protobuf wire format. Both encoders write a field
 * only when it differs from its default of 0 or false, and then write any unknown bytes kept from
 * decoding. decode starts each field at its default, so an absent tag reads back as that default.
 * equals, hashCode and copy all cover the three fields plus unknownFields.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.TextCodec

class EntryRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val price: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val minute: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isOpen",
    schemaIndex = 2,
  )
  val is_open: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EntryRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so no builder is ever available; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122)
          + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

  /**
   * unknownFields take part in the comparison, so two messages with equal fields but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EntryRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (price != other.price) return false
    if (minute != other.minute) return false
    if (is_open != other.is_open) return false
    return true
  }

  /**
   * The result is cached in the base class slot, where 0 means not yet computed, so a hash that
   * really comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + price
      result = result * 37 + minute
      result = result * 37 + is_open.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Every field is printed even at its default, unlike the encoders, which skip defaults.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += TextCodec.decode("ice=pr") + price
    result += TextCodec.decode("nute=mi") + minute
    result += TextCodec.decode("_open=is") + is_open
    return result.joinToString(prefix = TextCodec.decode("tryRsp{En"), separator = ", ",
        postfix = TextCodec.decode("}"))
  }

  fun copy(
    price: Int = this.price,
    minute: Int = this.minute,
    is_open: Boolean = this.is_open,
    unknownFields: ByteString = this.unknownFields,
  ): EntryRsp = EntryRsp(price, minute, is_open, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EntryRsp> = object : ProtoAdapter<EntryRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      EntryRsp::class, 
      "type.googleapis.com/api.hiiu.EntryRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      // Uses the same skip-default tests as both encoders, so the size matches the bytes they
      // write; an all-default message with no unknown bytes has size 0.
      override fun encodedSize(`value`: EntryRsp): Int {
        var size = value.unknownFields.size
        if (value.price != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.price)
        if (value.minute != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.minute)
        if (value.is_open != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_open)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EntryRsp) {
        if (value.price != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.price)
        if (value.minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minute)
        if (value.is_open != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_open)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so these steps run in the opposite order
      // to the forward encoder and give the same byte sequence.
      override fun encode(writer: ReverseProtoWriter, `value`: EntryRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.is_open != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_open)
        if (value.minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minute)
        if (value.price != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.price)
      }

      // If a tag repeats, each match overwrites the local, so the last value wins; tags other than
      // 1 to 3 go through readUnknownField and come back from forEachTag as unknownFields.
      override fun decode(reader: ProtoReader): EntryRsp {
        var price: Int = 0
        var minute: Int = 0
        var is_open: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> price = ProtoAdapter.INT32.decode(reader)
            2 -> minute = ProtoAdapter.INT32.decode(reader)
            3 -> is_open = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EntryRsp(
          price = price,
          minute = minute,
          is_open = is_open,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; all three fields are kept.
      override fun redact(`value`: EntryRsp): EntryRsp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
