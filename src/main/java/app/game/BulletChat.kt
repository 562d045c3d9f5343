/*
 * Defines a proto3 message that holds a string id (tag 1), a string text (tag 2) and an int64
 * timestamp (tag 3), and keeps any other fields as raw bytes in unknownFields. The companion
 * ADAPTER does all byte work. encodedSize and both encode methods skip any field left at its
 * default (empty string or 0). decode starts each field at that same default, so an absent field
 * reads back as the default. Bytes under tags other than 1 to 3 are collected on decode and
 * written back on encode, so they survive a round trip. equals and hashCode cover the three fields
 * and the unknown bytes.
 */
package app.game

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Constructor parameters run ts, id, text, which is not tag order, so positional calls such as the
 * one in copy must follow this order.
 */
class BulletChat(
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        jsonName = "bulletChatTs"
    )
    val bullet_chat_ts: Long = 0L,
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        jsonName = "bulletChatId"
    )
    val bullet_chat_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        jsonName = "bulletChatText"
    )
    val bullet_chat_text: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BulletChat, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so new values come only from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BulletChat) return false
    // Preserved unknown bytes count toward equality: two messages with the same three fields but
    // different unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (bullet_chat_id != other.bullet_chat_id) return false
    if (bullet_chat_text != other.bullet_chat_text) return false
    if (bullet_chat_ts != other.bullet_chat_ts) return false
    return true
  }

  override fun hashCode(): Int {
    // The computed hash is cached in super.hashCode, with 0 meaning not yet computed. A hash that
    // really comes out as 0 is recomputed on each call, with the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each term is folded in as result * 37 + hash, so the order of these lines fixes the hash
      // value but has no effect on equality.
      result = result * 37 + bullet_chat_id.hashCode()
      result = result * 37 + bullet_chat_text.hashCode()
      result = result * 37 + bullet_chat_ts.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the two strings pass through sanitize; the timestamp is printed as a plain number.
    result += """bullet_chat_id=${sanitize(bullet_chat_id)}"""
    result += """bullet_chat_text=${sanitize(bullet_chat_text)}"""
    result += """bullet_chat_ts=$bullet_chat_ts"""
    return result.joinToString(prefix = "BulletChat{", separator = ", ", postfix = "}")
  }

  fun copy(
    bullet_chat_ts: Long = this.bullet_chat_ts,
    bullet_chat_id: String = this.bullet_chat_id,
    bullet_chat_text: String = this.bullet_chat_text,
    unknownFields: ByteString = this.unknownFields
  ): BulletChat = BulletChat(bullet_chat_ts, bullet_chat_id, bullet_chat_text, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BulletChat> = object : ProtoAdapter<BulletChat>(
      FieldEncoding.LENGTH_DELIMITED, 
      BulletChat::class, 
      "ty"+"pe.googleapis.com/api.game.BulletChat", 
      Syntax.PROTO_3, 
      null, 
      "ap"+"i/game.proto"
    ) {
      override fun encodedSize(value: BulletChat): Int {
        var size = value.unknownFields.size
        // Example: id "a" with the other fields at default gives unknownFields.size + 3, that is 1
        // key byte, 1 length byte and 1 text byte.
        if (value.bullet_chat_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.bullet_chat_id)
        if (value.bullet_chat_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.bullet_chat_text)
        // A negative timestamp is written as a 10-byte varint, so ts = -1 adds 11 bytes including
        // the key. This size must match what encode writes.
        if (value.bullet_chat_ts != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.bullet_chat_ts)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BulletChat) {
        if (value.bullet_chat_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bullet_chat_id)
        if (value.bullet_chat_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bullet_chat_text)
        if (value.bullet_chat_ts != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.bullet_chat_ts)
        // Unknown bytes go after the known fields, unchanged.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BulletChat) {
        // ReverseProtoWriter builds output back to front, so these calls run in the reverse of the
        // forward encode. The final layout is the same: fields 1, 2, 3, then the unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.bullet_chat_ts != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.bullet_chat_ts)
        if (value.bullet_chat_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bullet_chat_text)
        if (value.bullet_chat_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bullet_chat_id)
      }

      override fun decode(reader: ProtoReader): BulletChat {
        var bullet_chat_id: String = ""
        var bullet_chat_text: String = ""
        var bullet_chat_ts: Long = 0L
        // forEachTag visits every tag and returns the bytes that went through readUnknownField. If
        // a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bullet_chat_id = ProtoAdapter.STRING.decode(reader)
            2 -> bullet_chat_text = ProtoAdapter.STRING.decode(reader)
            3 -> bullet_chat_ts = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BulletChat(
          bullet_chat_ts = bullet_chat_ts,
          bullet_chat_id = bullet_chat_id,
          bullet_chat_text = bullet_chat_text,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps id, text and timestamp and drops only the preserved unknown bytes.
      override fun redact(value: BulletChat): BulletChat = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
