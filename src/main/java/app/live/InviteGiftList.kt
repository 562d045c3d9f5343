/*
 * Immutable proto3 message holding a gift id, name and icon, plus any field bytes the decoder did
 * not recognise, serialized by the Wire ProtoAdapter in the companion. Fields equal to their
 * defaults (0 and empty strings) are left off the wire and restored on decode, so a default field
 * and an absent one cannot be told apart. Equality and the cached hash both include unknownFields.
 * copy and redact build new instances instead of changing this one.
 */
package app.live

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
import text.StringDecoder

/**
 * The tags 1 to 3 declared in these annotations must stay the same as the tags used by the
 * adapter's encode and decode below.
 */
class InviteGiftList(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "giftId",
    schemaIndex = 0,
  )
  val giftId: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "giftName",
    schemaIndex = 1,
  )
  val giftName: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "giftIcon",
    schemaIndex = 2,
  )
  val giftIcon: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InviteGiftList, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so changed values have to be made with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InviteGiftList) return false
    // Retained unknown bytes take part in equality, so two messages with the same gift fields but
    // different unread data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (giftId != other.giftId) return false
    if (giftName != other.giftName) return false
    if (giftIcon != other.giftIcon) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that happens to
    // come out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with a factor of 37, in the same order as the constructor
      // parameters.
      result = result * 37 + giftId.hashCode()
      result = result * 37 + giftName.hashCode()
      result = result * 37 + giftIcon.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("ft_id=gi") + giftId
    // String values pass through sanitize before being added to the text.
    result += StringDecoder.decode("ft_name=gi") + sanitize(giftName)
    result += StringDecoder.decode("ft_icon=gi") + sanitize(giftIcon)
    return result.joinToString(separator = ", ", prefix = StringDecoder.decode("viteGifts{In"), postfix = StringDecoder.decode("}"))
  }

  /**
   * Any argument left out keeps the current value, including the unknown bytes.
   */
  fun copy(
    giftId: Long = this.giftId,
    giftName: String = this.giftName,
    giftIcon: String = this.giftIcon,
    unknownFields: ByteString = this.unknownFields
  ): InviteGiftList = InviteGiftList(giftId, giftName, giftIcon, unknownFields)

  companion object {
    // Length-delimited proto3 adapter; this is the instance the Message constructor above
    // receives, so all encoding of this type goes through it.
    @JvmField
    val ADAPTER: ProtoAdapter<InviteGiftList> = object : ProtoAdapter<InviteGiftList>(
      FieldEncoding.LENGTH_DELIMITED, 
      InviteGiftList::class, 
      "ty" + "pe.googleapis.com/api.live.InviteGifts", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/live.proto"
    ) {
      override fun encodedSize(`value`: InviteGiftList): Int {
        var size = value.unknownFields.size
        // encodedSize must add exactly the fields that encode writes, under the same skip rules.
        // For example, giftId 5 with empty strings gives 1 tag byte plus 1 varint byte, which is 2
        // bytes plus the unknown bytes.
        if (value.giftId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.giftId)
        if (value.giftName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.giftName)
        if (value.giftIcon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.giftIcon)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: InviteGiftList) {
        if (value.giftId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.giftId)
        if (value.giftName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.giftName)
        if (value.giftIcon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.giftIcon)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // (unknown bytes first, tag 1 last), and the output has the same byte order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: InviteGiftList) {
        writer.writeBytes(value.unknownFields)
        if (value.giftIcon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.giftIcon)
        if (value.giftName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.giftName)
        if (value.giftId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.giftId)
      }

      override fun decode(reader: ProtoReader): InviteGiftList {
        var giftId: Long = 0L
        var giftName: String = ""
        var giftIcon: String = ""
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
        // collect the bytes skipped during the loop.
        val unknownFields = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message; any tag other than 1 to 3 is kept
          // through readUnknownField rather than dropped.
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If a tag repeats, each read overwrites the variable, so the last value wins.
            1 -> giftId = ProtoAdapter.INT64.decode(reader)
            2 -> giftName = ProtoAdapter.STRING.decode(reader)
            3 -> giftIcon = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InviteGiftList(
          giftId = giftId,
          giftName = giftName,
          giftIcon = giftIcon,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction keeps all three gift fields and drops only the unknown bytes.
      override fun redact(`value`: InviteGiftList): InviteGiftList = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
