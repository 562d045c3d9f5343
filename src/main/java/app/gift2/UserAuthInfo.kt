/*
 * Defines UserAuthInfo, a proto3 message with four string fields, along with the Wire adapter in
 * its companion that reads and writes it. Strings equal to "" are left off the wire, and decode
 * falls back to its start values when a tag is missing. equals and hashCode both take the unknown
 * field bytes into account, and hashCode caches its result in the base class. newBuilder throws,
 * so new values come from the constructor or from copy.
 */
package app.gift2

import codec.StringCodec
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
 * 用户认证信息
 */
public class UserAuthInfo(
  /**
   * 认证图标
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val icon: String = "",
  /**
   * 认证描述文案
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val content: String = "",
  /**
   * 文本颜色
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "textColor",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val text_color: String = "",
  /**
   * 背景色
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "bgColor",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val bg_color: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserAuthInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Throws an AssertionError on every call, so callers must use the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError(
      "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120,
      122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0,
      120))

  /**
   * Two messages with the same four strings but different unknown field bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserAuthInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (icon != other.icon) return false
    if (content != other.content) return false
    if (text_color != other.text_color) return false
    if (bg_color != other.bg_color) return false
    return true
  }

  /**
   * The result is stored in the base class's hashCode field, where 0 means not yet computed; a
   * hash that comes out as exactly 0 is therefore recomputed on each call. Each step multiplies by
   * 37 before adding the next field's hash, so the order of the fields changes the result.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + icon.hashCode()
      result = result * 37 + content.hashCode()
      result = result * 37 + text_color.hashCode()
      result = result * 37 + bg_color.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists all four fields, including empty ones, each as a decoded label followed by the sanitized
   * value. The entries are joined with ", " between a decoded prefix and postfix.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringCodec.decode("on=ic") + sanitize(icon)
    result += StringCodec.decode("ntent=co") + sanitize(content)
    result += StringCodec.decode("xt_color=te") + sanitize(text_color)
    result += StringCodec.decode("_color=bg") + sanitize(bg_color)
    return result.joinToString(prefix = StringCodec.decode("erAuthInfo{Us"), separator = ", ",
        postfix = StringCodec.decode("}"))
  }

  /**
   * Keeps the four strings and replaces only the unknown field bytes; redact relies on this to
   * drop them.
   */
  public fun copy(unknownFields: ByteString): UserAuthInfo =
      UserAuthInfo(icon, content, text_color, bg_color, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserAuthInfo> = object :
        com.squareup.wire.ProtoAdapter<UserAuthInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserAuthInfo::class, 
      "ty" + "pe.googleapis.com/pbrevenue.UserAuthInfo", 
      Syntax.PROTO_3, 
      null, 
      "pr" + "otobuf/api/revenue/common.proto"
    ) {
      // Must test the same conditions as both encode overloads, because Wire uses this size as the
      // length prefix when the message is nested. content = "hi" adds 4 bytes: key, length and two
      // characters.
      public override fun encodedSize(`value`: UserAuthInfo): Int {
        var size = value.unknownFields.size
        if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.icon)
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
        if (value.text_color != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.text_color)
        if (value.bg_color != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.bg_color)
        return size
      }

      // Writes tags 1 to 4 in order, skipping strings equal to "", then appends the preserved
      // unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: UserAuthInfo): Unit {
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        if (value.text_color != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text_color)
        if (value.bg_color != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bg_color)
        writer.writeBytes(value.unknownFields)
      }

      // Writes unknown bytes first and then tags 4 down to 1, so the buffer, which fills from the
      // end, reads the same as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: UserAuthInfo): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.bg_color != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bg_color)
        if (value.text_color != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text_color)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon)
      }

      // Each recognized tag overwrites its local, so a repeated tag keeps its last value.
      // Unrecognized tags are gathered by forEachTag into unknownFields, which both encode
      // overloads write back out.
      public override fun decode(reader: ProtoReader): UserAuthInfo {
        var icon: String = StringCodec.decode("")
        var content: String = StringCodec.decode("")
        var textColor: String = StringCodec.decode("")
        var bgColor: String = StringCodec.decode("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> icon = ProtoAdapter.STRING.decode(reader)
            2 -> content = ProtoAdapter.STRING.decode(reader)
            3 -> textColor = ProtoAdapter.STRING.decode(reader)
            4 -> bgColor = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserAuthInfo(
          icon = icon,
          content = content,
          text_color = textColor,
          bg_color = bgColor,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown field bytes; none of the four strings is redacted, so all
      // of them stay in the result.
      public override fun redact(`value`: UserAuthInfo): UserAuthInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
