/*
 * Holds one protobuf message of nine scalar fields and converts it to and from bytes through the
 * Wire runtime. ADAPTER turns bytes into instances in decode and turns instances back into bytes
 * through either encode path, and encodedSize reports the forward length. Fields equal to their
 * proto3 identity value, an empty string or zero, are left off the wire, and on decode such a
 * field keeps decode's starting value. Tags the reader does not know are kept in unknownFields, so
 * re-encoding writes them again. Instances are immutable, copy produces changed versions, and
 * hashCode caches its result in the base class.
 */
package app.guide

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

import text.EncodedStrings

/**
 * An immutable value whose constructor parameters map one-to-one onto proto tags 1 through 9. The
 * WireField annotations give each field's tag, adapter and JSON name, and OMIT_IDENTITY marks that
 * an identity value is not written. anchor_age is the only Int field and uses INT32 varint
 * encoding, so a negative age takes ten bytes on the wire.
 */
class EnterRoomGuideInfo(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
  )
  public val deeplink: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "anchorUid",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
  )
  public val anchor_uid: String,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "anchorNickname",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
  )
  public val anchor_nickname: String,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "anchorAvatarUrl",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
  )
  public val anchor_avatar_url: String,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "anchorGender",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
  )
  public val anchor_gender: String,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      jsonName = "anchorAge",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
  )
  public val anchor_age: Int,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "couFlagUrl",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
  )
  public val cou_flag_url: String,
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "guideMsg",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
  )
  public val guide_msg: String,
  @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "buttonText",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
  )
  public val button_text: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EnterRoomGuideInfo, Nothing>(ADAPTER, unknownFields) {
  // Always throws. The second Message type argument is Nothing, so there is no builder, and
  // callers who need a modified instance must use copy instead.
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Returns a new instance with the named arguments replaced and every other field taken from this
  // one, including unknownFields, so unrecognised tags read in earlier are still written on
  // encode.
  public fun copy(
    deeplink: String = this.deeplink,
    anchor_uid: String = this.anchor_uid,
    anchor_nickname: String = this.anchor_nickname,
    anchor_avatar_url: String = this.anchor_avatar_url,
    anchor_gender: String = this.anchor_gender,
    anchor_age: Int = this.anchor_age,
    cou_flag_url: String = this.cou_flag_url,
    guide_msg: String = this.guide_msg,
    button_text: String = this.button_text,
    unknownFields: ByteString = this.unknownFields,
  ): EnterRoomGuideInfo = EnterRoomGuideInfo(deeplink, anchor_uid, anchor_nickname, anchor_avatar_url,
      anchor_gender, anchor_age, cou_flag_url, guide_msg, button_text, unknownFields)

  // Compares field by field and includes unknownFields, so two messages with identical visible
  // fields but different unrecognised bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnterRoomGuideInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (deeplink != other.deeplink) return false
    if (anchor_uid != other.anchor_uid) return false
    if (anchor_nickname != other.anchor_nickname) return false
    if (anchor_avatar_url != other.anchor_avatar_url) return false
    if (anchor_gender != other.anchor_gender) return false
    if (anchor_age != other.anchor_age) return false
    if (cou_flag_url != other.cou_flag_url) return false
    if (guide_msg != other.guide_msg) return false
    if (button_text != other.button_text) return false
    return true
  }

  override fun hashCode(): Int {
    // Reads the hash cached in the Message base class. Zero means not yet computed, so a message
    // whose hash really comes out as zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds each field in with a multiplier of 37, and Int arithmetic wraps silently on
      // overflow. For example, with an unknownFields hash of 1 and a deeplink hash of 2, the
      // result after this line is 1*37+2 = 39.
      result = result * 37 + deeplink.hashCode()
      result = result * 37 + anchor_uid.hashCode()
      result = result * 37 + anchor_nickname.hashCode()
      result = result * 37 + anchor_avatar_url.hashCode()
      result = result * 37 + anchor_gender.hashCode()
      // The Int field adds its own value rather than calling hashCode, which for an Int gives the
      // same number.
      result = result * 37 + anchor_age
      result = result * 37 + cou_flag_url.hashCode()
      result = result * 37 + guide_msg.hashCode()
      result = result * 37 + button_text.hashCode()
      hashCode = result
    }
    return result
  }

  // Builds one line of label=value pairs joined by commas. Each label, the prefix and the postfix
  // come from EncodedStrings.decode. String values go through Wire's sanitize before being
  // appended, while anchor_age is printed as is.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${EncodedStrings.decode("eplink=de")}${sanitize(deeplink)}"""
    result += """${EncodedStrings.decode("chor_uid=an")}${sanitize(anchor_uid)}"""
    result += """${EncodedStrings.decode("chor_nickname=an")}${sanitize(anchor_nickname)}"""
    result += """${EncodedStrings.decode("chor_avatar_url=an")}${sanitize(anchor_avatar_url)}"""
    result += """${EncodedStrings.decode("chor_gender=an")}${sanitize(anchor_gender)}"""
    result += """${EncodedStrings.decode("chor_age=an")}$anchor_age"""
    result += """${EncodedStrings.decode("u_flag_url=co")}${sanitize(cou_flag_url)}"""
    result += """${EncodedStrings.decode("ide_msg=gu")}${sanitize(guide_msg)}"""
    result += """${EncodedStrings.decode("tton_text=bu")}${sanitize(button_text)}"""
    return result.joinToString(prefix = EncodedStrings.decode("terRoomGuideInfo{En"), separator = ", ",
        postfix = EncodedStrings.decode("}"))
  }

  public companion object {
    /**
     * A single codec shared by every instance, which the Message base class uses for encoding,
     * decoding and sizing. It declares LENGTH_DELIMITED because an embedded copy of this message
     * is written as length-prefixed bytes, and it carries the type URL used when the message is
     * packed into google.protobuf.Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<EnterRoomGuideInfo> = object :
        ProtoAdapter<EnterRoomGuideInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnterRoomGuideInfo::class, 
      "type.googleapis.com/api.guide.EnterRoomGuideInfo", 
      Syntax.PROTO_3, 
      null, 
      "api/guide.proto"
    ) {
      // Must skip exactly the same fields as encode, because a writer uses this size as the length
      // prefix of a nested message, and a mismatch would corrupt the stream. Example: a
      // three-character ASCII deeplink costs 1 tag byte, 1 length byte and 3 content bytes, 5 in
      // all.
      override fun encodedSize(`value`: EnterRoomGuideInfo): Int {
        var size = value.unknownFields.size
        if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.deeplink)
        if (value.anchor_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.anchor_uid)
        if (value.anchor_nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.anchor_nickname)
        if (value.anchor_avatar_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.anchor_avatar_url)
        if (value.anchor_gender != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.anchor_gender)
        // Zero is skipped. An age from 1 to 127 costs one tag byte plus one varint byte, and a
        // negative age costs the tag byte plus ten varint bytes.
        if (value.anchor_age != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.anchor_age)
        if (value.cou_flag_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
            value.cou_flag_url)
        if (value.guide_msg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.guide_msg)
        if (value.button_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.button_text)
        return size
      }

      // Writes forward in ascending tag order, skipping identity values, then appends
      // unknownFields unchanged after the known fields.
      override fun encode(writer: ProtoWriter, `value`: EnterRoomGuideInfo) {
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink)
        if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anchor_uid)
        if (value.anchor_nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.anchor_nickname)
        if (value.anchor_avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.anchor_avatar_url)
        if (value.anchor_gender != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.anchor_gender)
        if (value.anchor_age != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.anchor_age)
        if (value.cou_flag_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cou_flag_url)
        if (value.guide_msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.guide_msg)
        if (value.button_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.button_text)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in reverse,
      // with unknownFields first and tag 1 last. The result is the same byte layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: EnterRoomGuideInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.button_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.button_text)
        if (value.guide_msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.guide_msg)
        if (value.cou_flag_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cou_flag_url)
        if (value.anchor_age != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.anchor_age)
        if (value.anchor_gender != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.anchor_gender)
        if (value.anchor_avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.anchor_avatar_url)
        if (value.anchor_nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.anchor_nickname)
        if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anchor_uid)
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink)
      }

      // Each field starts at a value from EncodedStrings.decode, or at zero for the Int, and is
      // overwritten whenever its tag is read. A field missing from the input keeps its starting
      // value, and if a tag appears twice the later value wins.
      override fun decode(reader: ProtoReader): EnterRoomGuideInfo {
        var deeplink: String = EncodedStrings.decode("")
        var anchorUid: String = EncodedStrings.decode("")
        var anchorNickname: String = EncodedStrings.decode("")
        var anchorAvatarUrl: String = EncodedStrings.decode("")
        var anchorGender: String = EncodedStrings.decode("")
        var anchorAge: Int = 0
        var couFlagUrl: String = EncodedStrings.decode("")
        var guideMsg: String = EncodedStrings.decode("")
        var buttonText: String = EncodedStrings.decode("")
        // forEachTag reads tags until the message ends and returns the bytes gathered by
        // readUnknownField, so tags outside 1 to 9 are kept rather than dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> deeplink = ProtoAdapter.STRING.decode(reader)
            2 -> anchorUid = ProtoAdapter.STRING.decode(reader)
            3 -> anchorNickname = ProtoAdapter.STRING.decode(reader)
            4 -> anchorAvatarUrl = ProtoAdapter.STRING.decode(reader)
            5 -> anchorGender = ProtoAdapter.STRING.decode(reader)
            6 -> anchorAge = ProtoAdapter.INT32.decode(reader)
            7 -> couFlagUrl = ProtoAdapter.STRING.decode(reader)
            8 -> guideMsg = ProtoAdapter.STRING.decode(reader)
            9 -> buttonText = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passes unknownFields to the constructor so that encoding this instance again writes the
        // unrecognised tags back out.
        return EnterRoomGuideInfo(
          deeplink = deeplink,
          anchor_uid = anchorUid,
          anchor_nickname = anchorNickname,
          anchor_avatar_url = anchorAvatarUrl,
          anchor_gender = anchorGender,
          anchor_age = anchorAge,
          cou_flag_url = couFlagUrl,
          guide_msg = guideMsg,
          button_text = buttonText,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so every visible value is kept and only the unrecognised
      // bytes are cleared.
      override fun redact(`value`: EnterRoomGuideInfo): EnterRoomGuideInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of the class at zero.
     */
    private const val serialVersionUID: Long = 0L
  }
}
