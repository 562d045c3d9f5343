/*
 * Models a proto3 request that carries a single 64-bit id, callee_uid, with a companion
 * ProtoAdapter for the wire format. The adapter leaves the field out when it is 0, so an
 * all-default message encodes to just its retained unknown bytes, and decode yields 0 when the tag
 * is absent. Unknown tags seen during decode are kept and written back on encode, so they survive
 * a round trip.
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

class GetPriceSettingReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "calleeUid",
    schemaIndex = 0,
  )
  val callee_uid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetPriceSettingReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers must use copy rather than a builder.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122)
          + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPriceSettingReq) return false
    if (unknownFields != other.unknownFields) return false
    if (callee_uid != other.callee_uid) return false
    return true
  }

  /**
   * Long.hashCode folds the high 32 bits into the low 32 bits, so ids that differ only in their
   * high bits still give different hashes. The result is cached with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + callee_uid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += TextCodec.decode("llee_uid=ca") + callee_uid
    return result.joinToString(prefix = TextCodec.decode("tPriceSettingReq{Ge"), separator = ", ",
        postfix = TextCodec.decode("}"))
  }

  fun copy(callee_uid: Long = this.callee_uid, unknownFields: ByteString = this.unknownFields):
      GetPriceSettingReq = GetPriceSettingReq(callee_uid, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetPriceSettingReq> = object :
        ProtoAdapter<GetPriceSettingReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetPriceSettingReq::class, 
      "type.googleapis.com/api.hiiu.GetPriceSettingReq", 
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      // INT64 is varint-encoded, so every negative id takes 10 bytes plus a 1-byte key, while 300
      // takes 2 + 1 = 3 bytes.
      override fun encodedSize(`value`: GetPriceSettingReq): Int {
        var size = value.unknownFields.size
        if (value.callee_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.callee_uid)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetPriceSettingReq) {
        if (value.callee_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.callee_uid)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetPriceSettingReq) {
        writer.writeBytes(value.unknownFields)
        if (value.callee_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.callee_uid)
      }

      // A repeated tag 1 keeps the last value, and other tags are retained as unknownFields.
      override fun decode(reader: ProtoReader): GetPriceSettingReq {
        var callee_uid: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> callee_uid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetPriceSettingReq(
          callee_uid = callee_uid,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; callee_uid is kept.
      override fun redact(`value`: GetPriceSettingReq): GetPriceSettingReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
