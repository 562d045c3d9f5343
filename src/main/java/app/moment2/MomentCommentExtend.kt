/*
 * Holds a protobuf message with two optional nested messages, a user record at tag 1 and a package
 * item at tag 2, plus any unknown fields kept as raw bytes. The companion ADAPTER converts to and
 * from bytes: decode builds an instance from a reader, and the two encode overloads and
 * encodedSize write or measure it. Its redact drops unknown fields. equals, hashCode and toString
 * work over the same three values, and builders are refused.
 */
package app.moment2

import app.flags.StringHelper
import app.user2.PackageItem
import app.user2.UserInfo2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.TextResolver

public class MomentCommentExtend(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.mcommon.UserInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userInfo",
    schemaIndex = 0,
  )
  public val userInfo: UserInfo2? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.mcommon.PackageItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "packageItem",
    schemaIndex = 1,
  )
  public val packageItem: PackageItem? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MomentCommentExtend, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so new instances come only from the constructor or ADAPTER.decode. The error
   * text is the stored text's characters 120 to 122 put before its first 120, so any edit to the
   * text must keep that split point.
   */
  override fun newBuilder(): Nothing {
    // The message text is stored split and reassembled at run time.
    val text =
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    val head = text.substring(0, 120)
    throw AssertionError(text.substring(120, 122) + head)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MomentCommentExtend) return false
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (userInfo != other.userInfo) return false
    if (packageItem != other.packageItem) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the value cached in the Message base, and zero means not yet computed. Each step
    // multiplies by 37 and adds the next field, with a null nested message adding 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (userInfo?.hashCode() ?: 0)
      result = result * 37 + (packageItem?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed. With both null, the result is the prefix and postfix with
    // nothing between them.
    val result = mutableListOf<String>()
    if (userInfo != null) result +=
        StringBuilder().apply {
      StringHelper.appendSplit("er_info=us", 8, 10, "er_info=us".substring(0, 8), this)
      append(userInfo)
    }.toString()
    if (packageItem != null) result +=
        StringBuilder().apply {
      StringHelper.appendSplit("ckage_item=pa", 11, 13, "ckage_item=pa".substring(0, 11), this)
      append(packageItem)
    }.toString()
    return result.joinToString(separator = TextResolver.resolve(", "), prefix =
        TextResolver.resolve("mentCommentExtend{Mo"), postfix =
        TextResolver.resolve("}"))
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<MomentCommentExtend> = object :
        ProtoAdapter<MomentCommentExtend>(
      FieldEncoding.LENGTH_DELIMITED, 
      MomentCommentExtend::class, 
      "ty" + "pe.googleapis.com/api.moment.MomentCommentExtend", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/moment.proto"
    ) {
      override fun decode(reader: ProtoReader): MomentCommentExtend {
        var userInfo: UserInfo2? = null
        var packageItem: PackageItem? = null
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields below to
        // collect the bytes of skipped tags.
        val token = reader.beginMessage()
        while (true) {
          // nextTag gives -1 at the end of this message. A repeated tag 1 or 2 replaces the
          // earlier value, and any other tag is kept as an unknown field.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> userInfo = UserInfo2.ADAPTER.decode(reader)
            2 -> packageItem = PackageItem.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MomentCommentExtend(
          userInfo = userInfo,
          packageItem = packageItem,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      override fun encode(writer: ProtoWriter, value: MomentCommentExtend) {
        // Null fields are left out. Unknown bytes are written last, after the known tags.
        if (value.userInfo != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.userInfo)
        if (value.packageItem != null) PackageItem.ADAPTER.encodeWithTag(writer, 2,
            value.packageItem)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MomentCommentExtend) {
        // The reverse writer fills from the end, so these steps run opposite to the forward encode
        // to produce the same byte layout.
        writer.writeBytes(value.unknownFields)
        if (value.packageItem != null) PackageItem.ADAPTER.encodeWithTag(writer, 2,
            value.packageItem)
        if (value.userInfo != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.userInfo)
      }

      override fun encodedSize(value: MomentCommentExtend): Int {
        // This must count exactly what encode writes: the unknown bytes plus each non-null field
        // with its tag and length.
        var size = value.unknownFields.size
        if (value.userInfo != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(1, value.userInfo)
        if (value.packageItem != null) size += PackageItem.ADAPTER.encodedSizeWithTag(2,
            value.packageItem)
        return size
      }

      // Each nested message is redacted by its own adapter, and unknown fields are dropped.
      override fun redact(value: MomentCommentExtend): MomentCommentExtend = MomentCommentExtend(
          userInfo = value.userInfo?.let(UserInfo2.ADAPTER::redact),
          packageItem = value.packageItem?.let(PackageItem.ADAPTER::redact),
          unknownFields = ByteString.EMPTY)
    }
  }
}
