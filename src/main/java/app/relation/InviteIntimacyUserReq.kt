/*
 * Holds a request with one 64-bit target user id and turns it into protocol buffer bytes and back
 * through the companion ADAPTER. Decoding keeps tag 1 and gathers every other tag into
 * unknownFields, which encoding writes back so unrecognised data survives a round trip. A zero id
 * is never written, and a missing id decodes as zero, so the two cannot be told apart.
 */
package app.relation

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class InviteIntimacyUserReq(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "targetUid",
    schemaIndex = 0,
  )
  val target_uid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InviteIntimacyUserReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported here and this call always throws, so derive changed instances with
   * copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InviteIntimacyUserReq) return false
    if (unknownFields != other.unknownFields) return false
    if (target_uid != other.target_uid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + target_uid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """target_uid=$target_uid"""
    return result.joinToString(prefix = "InviteIntimacyUserReq{", separator = ", ", postfix = "}")
  }

  fun copy(
    target_uid: Long = this.target_uid,
    unknownFields: ByteString = this.unknownFields,
  ): InviteIntimacyUserReq = InviteIntimacyUserReq(target_uid, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InviteIntimacyUserReq> = object : ProtoAdapter<InviteIntimacyUserReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      InviteIntimacyUserReq::class, 
      "type.googleapis.com/api.relation.InviteIntimacyUserReq", 
      Syntax.PROTO_3, 
      null, 
      "api/relation.proto"
    ) {
      override fun encodedSize(value: InviteIntimacyUserReq): Int {
        var size = value.unknownFields.size
        // Must match the bytes encode writes: target_uid = 300 costs one tag byte plus a two-byte
        // varint, 3 in total, while any negative id costs 11 because INT64 sign-extends to a
        // ten-byte varint.
        if (value.target_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.target_uid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: InviteIntimacyUserReq) {
        if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_uid)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknownFields first puts them
      // after field 1 in the final bytes, the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: InviteIntimacyUserReq) {
        writer.writeBytes(value.unknownFields)
        if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_uid)
      }

      override fun decode(reader: ProtoReader): InviteIntimacyUserReq {
        var target_uid: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> target_uid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InviteIntimacyUserReq(
          target_uid = target_uid,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: InviteIntimacyUserReq): InviteIntimacyUserReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
  }
}
