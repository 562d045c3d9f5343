/*
 * Proto3 response message with no declared fields: whatever the server sends is kept as unknown
 * bytes and written back unchanged, so the type works mainly as an acknowledgement. Its companion
 * ProtoAdapter sizes, encodes and decodes only those bytes.
 */
package app.live

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class SuperLuckyGiftInviteRsp(
 unknownFields: ByteString = ByteString.EMPTY
) : Message<SuperLuckyGiftInviteRsp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SuperLuckyGiftInviteRsp) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is computed directly from the unknown bytes on every call, with no caching.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Returns a fixed string that never shows the unknown bytes.
   */
  override fun toString(): String = "InviteAudienceGiveSuperLuckyGiftRsp{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SuperLuckyGiftInviteRsp> = object : ProtoAdapter<SuperLuckyGiftInviteRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      SuperLuckyGiftInviteRsp::class, 
      "ty" + "pe.googleapis.com/api.live.InviteAudienceGiveSuperLuckyGiftRsp", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/live.proto"
    ) {
      // The size is just the retained byte count, so an empty message encodes to zero bytes.
      override fun encodedSize(`value`: SuperLuckyGiftInviteRsp): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SuperLuckyGiftInviteRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SuperLuckyGiftInviteRsp) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag goes to readUnknownField, so the whole body ends up in unknownFields.
      override fun decode(reader: ProtoReader): SuperLuckyGiftInviteRsp {
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return SuperLuckyGiftInviteRsp(
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Whatever the input, redaction returns an empty message, since the unknown bytes are all
      // this type holds.
      override fun redact(`value`: SuperLuckyGiftInviteRsp): SuperLuckyGiftInviteRsp = SuperLuckyGiftInviteRsp(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
